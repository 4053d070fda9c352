// Stand-in for WebRTC's native engine (io.github.webrtc-sdk:android, org.webrtc), whose native
// library cannot load on the JVM. Only the members the project calls; plain Java doing the work
// the project relies on, with no media or network engine behind it.
package org.webrtc;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One peer connection: offer/answer with the signalling-state rules, SDP written from the local
 * streams and data channels, remote streams announced from the remote SDP's msid lines, and ICE
 * gathering that completes at once with no candidates (there is no network engine to gather any).
 * Observer callbacks run on the caller's thread.
 */
public class PeerConnection {
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public static class IceServer {
        public final List<String> urls;

        public IceServer(List<String> urls) {
            this.urls = urls;
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        default void onConnectionChange(PeerConnectionState newState) {
        }

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }
    }

    private final RTCConfiguration configuration;
    private final Observer observer;
    private final List<MediaStream> localStreams = new ArrayList<>();
    private final List<DataChannel> dataChannels = new ArrayList<>();
    private final Map<String, MediaStream> remoteStreams = new LinkedHashMap<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    /**
     * No path in this stub moves the ICE or connection state past NEW except close(), so observers
     * never see CHECKING or CONNECTED, unlike WebRTC.
     */
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private IceGatheringState iceGatheringState = IceGatheringState.NEW;
    private PeerConnectionState connectionState = PeerConnectionState.NEW;
    private int minBitrateBps;
    private int currentBitrateBps;
    private int maxBitrateBps;
    private final long sessionId = System.nanoTime() & Long.MAX_VALUE;
    private int sessionVersion = 1;

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.configuration = configuration;
        this.observer = observer;
    }

    public RTCConfiguration getConfiguration() {
        return configuration;
    }

    public boolean addStream(MediaStream stream) {
        if (signalingState == SignalingState.CLOSED || localStreams.contains(stream)) return false;
        localStreams.add(stream);
        return true;
    }

    /**
     * The init argument is ignored here, so ordering, retransmit and id settings have no effect,
     * unlike WebRTC, which passes them to the native channel.
     */
    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        if (signalingState == SignalingState.CLOSED) return null;
        DataChannel channel = new DataChannel(label);
        dataChannels.add(channel);
        return channel;
    }

    public boolean setBitrate(Integer min, Integer current, Integer max) {
        if (min != null && max != null && min > max) return false;
        if (min != null) minBitrateBps = min;
        if (current != null) currentBitrateBps = current;
        if (max != null) maxBitrateBps = max;
        return true;
    }

    /**
     * The constraints are ignored in this stub, so options such as receive-only audio or video add
     * no m-line, unlike WebRTC, which applies them. The SDP is also delivered synchronously.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (signalingState == SignalingState.CLOSED) {
            sdpObserver.onCreateFailure("CreateOffer called when PeerConnection is closed.");
            return;
        }
        List<String> kinds = new ArrayList<>();
        for (MediaStream stream : localStreams) {
            if (!stream.audioTracks.isEmpty() && !kinds.contains("audio")) kinds.add("audio");
            if (!stream.videoTracks.isEmpty() && !kinds.contains("video")) kinds.add("video");
        }
        if (!dataChannels.isEmpty()) kinds.add("application");
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, writeSdp(kinds)));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (signalingState != SignalingState.HAVE_REMOTE_OFFER) {
            sdpObserver.onCreateFailure("CreateAnswer called in wrong state: " + signalingState);
            return;
        }
        List<String> kinds = new ArrayList<>();
        for (String line : remoteDescription.description.split("\r?\n")) {
            if (line.startsWith("m=")) kinds.add(line.substring(2, line.indexOf(' ')));
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, writeSdp(kinds)));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        SignalingState next = nextState(sdp.type, true);
        if (next == null) {
            sdpObserver.onSetFailure("Failed to set local " + sdp.type.canonicalForm() + " sdp: Called in wrong state: " + signalingState);
            return;
        }
        localDescription = sdp;
        changeSignaling(next);
        sdpObserver.onSetSuccess();
        if (iceGatheringState != IceGatheringState.COMPLETE) {
            iceGatheringState = IceGatheringState.GATHERING;
            observer.onIceGatheringChange(iceGatheringState);
            iceGatheringState = IceGatheringState.COMPLETE;
            observer.onIceGatheringChange(iceGatheringState);
        }
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        // Only the leading "v=0" is checked here, while WebRTC parses the whole SDP and rejects
        // any malformed line.
        if (sdp.description == null || !sdp.description.startsWith("v=0")) {
            sdpObserver.onSetFailure("Failed to parse SessionDescription. Expect line: v=");
            return;
        }
        SignalingState next = nextState(sdp.type, false);
        if (next == null) {
            sdpObserver.onSetFailure("Failed to set remote " + sdp.type.canonicalForm() + " sdp: Called in wrong state: " + signalingState);
            return;
        }
        remoteDescription = sdp;
        changeSignaling(next);
        sdpObserver.onSetSuccess();
        announceRemoteStreams(sdp.description);
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        if (remoteDescription == null) return false;
        remoteCandidates.add(candidate);
        return true;
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public SignalingState signalingState() {
        return signalingState;
    }

    public IceConnectionState iceConnectionState() {
        return iceConnectionState;
    }

    public IceGatheringState iceGatheringState() {
        return iceGatheringState;
    }

    public PeerConnectionState connectionState() {
        return connectionState;
    }

    public void close() {
        if (signalingState == SignalingState.CLOSED) return;
        for (DataChannel channel : dataChannels) channel.close();
        changeSignaling(SignalingState.CLOSED);
        iceConnectionState = IceConnectionState.CLOSED;
        observer.onIceConnectionChange(iceConnectionState);
        connectionState = PeerConnectionState.CLOSED;
        observer.onConnectionChange(connectionState);
    }

    /**
     * Local streams are only dropped from the list here, while WebRTC's dispose also removes and
     * disposes each of them.
     */
    public void dispose() {
        close();
        localStreams.clear();
        remoteStreams.clear();
    }

    private SignalingState nextState(SessionDescription.Type type, boolean local) {
        switch (type) {
            case OFFER:
                if (signalingState == SignalingState.STABLE
                        || signalingState == (local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER)) {
                    return local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER;
                }
                return null;
            case ANSWER:
                return signalingState == (local ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.HAVE_LOCAL_OFFER)
                        ? SignalingState.STABLE : null;
            // PRANSWER and ROLLBACK are always refused by this stub, unlike WebRTC, which supports
            // both.
            default:
                return null;
        }
    }

    private void changeSignaling(SignalingState next) {
        if (next == signalingState) return;
        signalingState = next;
        observer.onSignalingChange(next);
    }

    /**
     * The SDP written here has no ICE credentials, fingerprint or candidates, and carries at most
     * one track per kind, taken from the first local stream that has one. WebRTC writes all of
     * these.
     */
    private String writeSdp(List<String> kinds) {
        StringBuilder sdp = new StringBuilder();
        sdp.append("v=0\r\n")
                .append("o=- ").append(sessionId).append(' ').append(sessionVersion++).append(" IN IP4 127.0.0.1\r\n")
                .append("s=-\r\nt=0 0\r\n");
        for (int mid = 0; mid < kinds.size(); mid++) {
            String kind = kinds.get(mid);
            if (kind.equals("application")) {
                sdp.append("m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\n")
                        .append("c=IN IP4 0.0.0.0\r\na=mid:").append(mid).append("\r\na=sctp-port:5000\r\n");
                continue;
            }
            boolean audio = kind.equals("audio");
            sdp.append("m=").append(kind).append(audio ? " 9 UDP/TLS/RTP/SAVPF 111\r\n" : " 9 UDP/TLS/RTP/SAVPF 96\r\n")
                    .append("c=IN IP4 0.0.0.0\r\na=mid:").append(mid).append("\r\n");
            MediaStreamTrack track = null;
            MediaStream owner = null;
            for (MediaStream stream : localStreams) {
                List<? extends MediaStreamTrack> tracks = audio ? stream.audioTracks : stream.videoTracks;
                if (!tracks.isEmpty()) {
                    track = tracks.get(0);
                    owner = stream;
                    break;
                }
            }
            if (track != null) {
                sdp.append("a=sendrecv\r\na=msid:").append(owner.getId()).append(' ').append(track.id()).append("\r\n");
            } else {
                sdp.append("a=recvonly\r\n");
            }
            sdp.append(audio ? "a=rtpmap:111 opus/48000/2\r\n" : "a=rtpmap:96 VP8/90000\r\n");
        }
        return sdp.toString();
    }

    private void announceRemoteStreams(String description) {
        String kind = null;
        for (String line : description.split("\r?\n")) {
            if (line.startsWith("m=")) {
                kind = line.substring(2, line.indexOf(' '));
            } else if (line.startsWith("a=msid:") && kind != null) {
                String[] ids = line.substring("a=msid:".length()).trim().split(" ");
                MediaStream stream = remoteStreams.get(ids[0]);
                boolean isNew = stream == null;
                if (isNew) {
                    stream = new MediaStream(ids[0]);
                    remoteStreams.put(ids[0], stream);
                }
                String trackId = ids.length > 1 ? ids[1] : kind + remoteStreams.size();
                if (kind.equals("audio")) stream.addTrack(new AudioTrack(trackId, null));
                else if (kind.equals("video")) stream.addTrack(new VideoTrack(trackId, null));
                if (isNew) observer.onAddStream(stream);
            }
        }
    }
}
