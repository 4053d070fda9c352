# Which part (area) a source file belongs to, by package; fixpoint.py files each left-out source
# under its part in build/excluded/<part>.txt.
import os,sys
P={
"realm":"io/realm gochat/thai/app/data/entity app/db app/model app/model2",
"data":"gochat/thai/app/data app/data app/repository app/request app/network app/socket app/storage app/livedata app/rx app/event data net okhttp3 rx sync system util model types result lookups logging collections resolver support com",
"databinding":"app/databinding gochat/thai/app/DataBinderMapperImpl",
"ui":"app/ui app/presentation app/clicks app/text app/linkify app/util app/util2 app/theme app/theme2 app/viewholder app/viewholder2 app/grid app/chip app/attrs app/state app/presenter app/viewmodel app/resources app/fontsize app/dragdrop ui animation composeview cropoverlay",
"listeners":"app/listeners app/listeners2 app/listeners3 app/listener app/callback app/callback2 gochat/thai/app/presentation/customview gochat/thai/app/presentation/dialog gochat/thai/app/presentation/annotations gochat/thai/app/presentation/model gochat/thai/app/presentation/notification gochat/thai/app/presentation/services gochat/thai/app/presentation/base gochat/thai/app/utils",
"chat":"app/chat app/chat2 chat gochat/thai/app/presentation/chat",
"chatroom":"app/chatroom app/message app/mediapreview app/room chatroom message room activity gochat/thai/app/presentation/chatroom gochat/thai/app/presentation/pin adapters tasks menu",
"call":"app/call fl app/call2 app/callexception app/callsettings app/camera app/camera2 app/valrerel call addexception gochat/thai/app/presentation/call gochat/thai/app/presentation/camera",
"contacts":"app/contacts app/contacts2 app/contacts3 app/contacts4 app/contact app/group app/groupchat app/groupinvite app/groupprofile app/groupsettings app/groupdisplayname app/groupstatus app/member app/profile app/profile2 app/user app/user2 app/search app/share app/sharecontact app/qrcode app/qrscan app/selrenix app/ralnedor contacts addfriend group groupinvitation groupprofile user gochat/thai/app/presentation/contacts gochat/thai/app/presentation/profile",
"album":"app/album app/upload app/media app/selectalbum app/sharedmedia app/sharedcontent app/notedetail app/favorite app/sticker app/official app/officialaccount app/oa app/download app/fetch app/mivovia album albumdetail sticker sticker2 notelist note media videocompress official ixralix gochat/thai/app/presentation/chat_gallery createnote profile",
"account":"app/auth app/account app/deleteaccount app/forgotpassword app/passcode app/privacy app/optional app/restore app/settings app/terms app/language app/signin app/tester app/deeplink app/shortcuts app/generaladdress app/address app/welcome app/galtetix app/userpref app/pritaza app/norrotia account accountsettings passcode signinoption signup smsotp optionallist optionlist home google_drive notification galtetix gochat/thai/app/presentation/main gochat/thai/app/presentation/me gochat/thai/app/presentation/settings gochat/thai/app/presentation/account gochat/thai/app/presentation/sms_otp gochat/thai/app/presentation/sign_in_option gochat/thai/app/presentation/welcome gochat/thai/app/presentation/restore gochat/thai/app/presentation/passcode gochat/thai/app/presentation/country_code gochat/thai/app/presentation/forgot_password gochat/thai/app/presentation/signup gochat/thai/app/presentation/mobile gochat/thai/app/presentation/about gochat/thai/app/presentation/secure_space gochat/thai/app/presentation/tester callbacks",
"small":"app/barcode app/aztec reedsolomon galois app/drm app/analytics app/crypto app/vision app/trace app/queue app/keys app/dispatch app/reflect app/registry app/location2 crashlytics unnamed cw jp kn zl weltavex brimelin cv",
"di":"app/di",
}
pref=[]
for part,ps in P.items():
    for p in ps.split(): pref.append((p,part))
pref.sort(key=lambda x:-len(x[0]))
def part_of(rel):
    for p,part in pref:
        if rel==p or rel.startswith(p+"/") or (rel.startswith(p) and p.endswith("DataBinderMapperImpl")):
            return part
    return "start"
if __name__=="__main__":
    src="src/main/java"; out={}
    for d,_,fs in os.walk(src):
        for n in fs:
            rel=os.path.relpath(os.path.join(d,n),src)
            out.setdefault(part_of(rel),[]).append(rel)
    for k in sorted(out): print(k,len(out[k]))
    if len(sys.argv)>1:
        os.makedirs("build/excluded",exist_ok=True)
        for k,v in out.items():
            open(f"build/excluded/{k}.txt","w").write("\n".join(sorted(v))+"\n")
