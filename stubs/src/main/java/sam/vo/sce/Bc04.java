// Stand-in for the core library's record Bc04 (table Bc04).
package sam.vo.sce;

import java.lang.reflect.Field;
import java.sql.Time;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;

public class Bc04 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bc04id;
	private Aa65 aa65;
	private Ab19 ab19;
	private Ab54 ab54;
	private String bc04ccfix;
	private Integer bc04ccpi;
	private Integer bc04cd0;
	private Integer bc04cd1;
	private Integer bc04cd10;
	private Integer bc04cd100;
	private Integer bc04cd101;
	private Integer bc04cd102;
	private Integer bc04cd103;
	private Integer bc04cd104;
	private Integer bc04cd105;
	private Integer bc04cd106;
	private Integer bc04cd107;
	private Integer bc04cd108;
	private Integer bc04cd109;
	private Integer bc04cd11;
	private Integer bc04cd110;
	private Integer bc04cd111;
	private Integer bc04cd112;
	private Integer bc04cd113;
	private Integer bc04cd114;
	private Integer bc04cd115;
	private Integer bc04cd116;
	private Integer bc04cd117;
	private Integer bc04cd118;
	private Integer bc04cd119;
	private Integer bc04cd12;
	private Integer bc04cd120;
	private Integer bc04cd121;
	private Integer bc04cd122;
	private Integer bc04cd123;
	private Integer bc04cd124;
	private Integer bc04cd125;
	private Integer bc04cd126;
	private Integer bc04cd127;
	private Integer bc04cd128;
	private Integer bc04cd129;
	private Integer bc04cd13;
	private Integer bc04cd14;
	private Integer bc04cd15;
	private Integer bc04cd16;
	private Integer bc04cd17;
	private Integer bc04cd18;
	private Integer bc04cd19;
	private Integer bc04cd2;
	private Integer bc04cd20;
	private Integer bc04cd21;
	private Integer bc04cd22;
	private Integer bc04cd23;
	private Integer bc04cd24;
	private Integer bc04cd25;
	private Integer bc04cd26;
	private Integer bc04cd27;
	private Integer bc04cd28;
	private Integer bc04cd29;
	private Integer bc04cd3;
	private Integer bc04cd30;
	private Integer bc04cd31;
	private Integer bc04cd32;
	private Integer bc04cd33;
	private Integer bc04cd34;
	private Integer bc04cd35;
	private Integer bc04cd36;
	private Integer bc04cd37;
	private Integer bc04cd38;
	private Integer bc04cd39;
	private Integer bc04cd4;
	private Integer bc04cd40;
	private Integer bc04cd41;
	private Integer bc04cd42;
	private Integer bc04cd43;
	private Integer bc04cd44;
	private Integer bc04cd45;
	private Integer bc04cd46;
	private Integer bc04cd47;
	private Integer bc04cd48;
	private Integer bc04cd49;
	private Integer bc04cd5;
	private Integer bc04cd50;
	private Integer bc04cd51;
	private Integer bc04cd52;
	private Integer bc04cd53;
	private Integer bc04cd54;
	private Integer bc04cd55;
	private Integer bc04cd56;
	private Integer bc04cd57;
	private Integer bc04cd58;
	private Integer bc04cd59;
	private Integer bc04cd6;
	private Integer bc04cd60;
	private Integer bc04cd61;
	private Integer bc04cd62;
	private Integer bc04cd63;
	private Integer bc04cd64;
	private Integer bc04cd65;
	private Integer bc04cd66;
	private Integer bc04cd67;
	private Integer bc04cd68;
	private Integer bc04cd69;
	private Integer bc04cd7;
	private Integer bc04cd70;
	private Integer bc04cd71;
	private Integer bc04cd72;
	private Integer bc04cd73;
	private Integer bc04cd74;
	private Integer bc04cd75;
	private Integer bc04cd76;
	private Integer bc04cd77;
	private Integer bc04cd78;
	private Integer bc04cd79;
	private Integer bc04cd8;
	private Integer bc04cd80;
	private Integer bc04cd81;
	private Integer bc04cd82;
	private Integer bc04cd83;
	private Integer bc04cd84;
	private Integer bc04cd85;
	private Integer bc04cd86;
	private Integer bc04cd87;
	private Integer bc04cd88;
	private Integer bc04cd89;
	private Integer bc04cd9;
	private Integer bc04cd90;
	private Integer bc04cd91;
	private Integer bc04cd92;
	private Integer bc04cd93;
	private Integer bc04cd94;
	private Integer bc04cd95;
	private Integer bc04cd96;
	private Integer bc04cd97;
	private Integer bc04cd98;
	private Integer bc04cd99;
	private String bc04codigo;
	private Ab59 bc04codmovent;
	private Ab59 bc04codmovsai;
	private Integer bc04codmppi;
	private Integer bc04codmptam;
	private Integer bc04dtemispi;
	private Integer bc04dtfabricpi;
	private Integer bc04dtvalidpi;
	private String bc04du;
	private Integer bc04empresapi;
	private Integer bc04entdocpi;
	private Integer bc04entdoctam;
	private Integer bc04entpi;
	private Integer bc04enttam;
	private Integer bc04etiqsampi;
	private Integer bc04etiqsamtam;
	private Integer bc04formulafix;
	private Integer bc04formulapi;
	private Integer bc04formulatam;
	private Time bc04horainicdia;
	private Integer bc04intervalo;
	private Integer bc04localpi;
	private Integer bc04localtam;
	private String bc04lotefix;
	private Integer bc04lotepi;
	private Integer bc04lotetam;
	private String bc04nome;
	private Integer bc04numdocpi;
	private Integer bc04numdoctam;
	private Integer bc04numpi;
	private Integer bc04numtam;
	private Integer bc04nv;
	private Integer bc04pi0;
	private Integer bc04pi1;
	private Integer bc04pi10;
	private Integer bc04pi100;
	private Integer bc04pi101;
	private Integer bc04pi102;
	private Integer bc04pi103;
	private Integer bc04pi104;
	private Integer bc04pi105;
	private Integer bc04pi106;
	private Integer bc04pi107;
	private Integer bc04pi108;
	private Integer bc04pi109;
	private Integer bc04pi11;
	private Integer bc04pi110;
	private Integer bc04pi111;
	private Integer bc04pi112;
	private Integer bc04pi113;
	private Integer bc04pi114;
	private Integer bc04pi115;
	private Integer bc04pi116;
	private Integer bc04pi117;
	private Integer bc04pi118;
	private Integer bc04pi119;
	private Integer bc04pi12;
	private Integer bc04pi120;
	private Integer bc04pi121;
	private Integer bc04pi122;
	private Integer bc04pi123;
	private Integer bc04pi124;
	private Integer bc04pi125;
	private Integer bc04pi126;
	private Integer bc04pi127;
	private Integer bc04pi128;
	private Integer bc04pi129;
	private Integer bc04pi13;
	private Integer bc04pi14;
	private Integer bc04pi15;
	private Integer bc04pi16;
	private Integer bc04pi17;
	private Integer bc04pi18;
	private Integer bc04pi19;
	private Integer bc04pi2;
	private Integer bc04pi20;
	private Integer bc04pi21;
	private Integer bc04pi22;
	private Integer bc04pi23;
	private Integer bc04pi24;
	private Integer bc04pi25;
	private Integer bc04pi26;
	private Integer bc04pi27;
	private Integer bc04pi28;
	private Integer bc04pi29;
	private Integer bc04pi3;
	private Integer bc04pi30;
	private Integer bc04pi31;
	private Integer bc04pi32;
	private Integer bc04pi33;
	private Integer bc04pi34;
	private Integer bc04pi35;
	private Integer bc04pi36;
	private Integer bc04pi37;
	private Integer bc04pi38;
	private Integer bc04pi39;
	private Integer bc04pi4;
	private Integer bc04pi40;
	private Integer bc04pi41;
	private Integer bc04pi42;
	private Integer bc04pi43;
	private Integer bc04pi44;
	private Integer bc04pi45;
	private Integer bc04pi46;
	private Integer bc04pi47;
	private Integer bc04pi48;
	private Integer bc04pi49;
	private Integer bc04pi5;
	private Integer bc04pi50;
	private Integer bc04pi51;
	private Integer bc04pi52;
	private Integer bc04pi53;
	private Integer bc04pi54;
	private Integer bc04pi55;
	private Integer bc04pi56;
	private Integer bc04pi57;
	private Integer bc04pi58;
	private Integer bc04pi59;
	private Integer bc04pi6;
	private Integer bc04pi60;
	private Integer bc04pi61;
	private Integer bc04pi62;
	private Integer bc04pi63;
	private Integer bc04pi64;
	private Integer bc04pi65;
	private Integer bc04pi66;
	private Integer bc04pi67;
	private Integer bc04pi68;
	private Integer bc04pi69;
	private Integer bc04pi7;
	private Integer bc04pi70;
	private Integer bc04pi71;
	private Integer bc04pi72;
	private Integer bc04pi73;
	private Integer bc04pi74;
	private Integer bc04pi75;
	private Integer bc04pi76;
	private Integer bc04pi77;
	private Integer bc04pi78;
	private Integer bc04pi79;
	private Integer bc04pi8;
	private Integer bc04pi80;
	private Integer bc04pi81;
	private Integer bc04pi82;
	private Integer bc04pi83;
	private Integer bc04pi84;
	private Integer bc04pi85;
	private Integer bc04pi86;
	private Integer bc04pi87;
	private Integer bc04pi88;
	private Integer bc04pi89;
	private Integer bc04pi9;
	private Integer bc04pi90;
	private Integer bc04pi91;
	private Integer bc04pi92;
	private Integer bc04pi93;
	private Integer bc04pi94;
	private Integer bc04pi95;
	private Integer bc04pi96;
	private Integer bc04pi97;
	private Integer bc04pi98;
	private Integer bc04pi99;
	private String bc04separador;
	private String bc04seriefix;
	private Integer bc04seriepi;
	private Integer bc04serietam;
	private Integer bc04statpi;
	private Integer bc04stattam;
	private Integer bc04tam0;
	private Integer bc04tam1;
	private Integer bc04tam10;
	private Integer bc04tam100;
	private Integer bc04tam101;
	private Integer bc04tam102;
	private Integer bc04tam103;
	private Integer bc04tam104;
	private Integer bc04tam105;
	private Integer bc04tam106;
	private Integer bc04tam107;
	private Integer bc04tam108;
	private Integer bc04tam109;
	private Integer bc04tam11;
	private Integer bc04tam110;
	private Integer bc04tam111;
	private Integer bc04tam112;
	private Integer bc04tam113;
	private Integer bc04tam114;
	private Integer bc04tam115;
	private Integer bc04tam116;
	private Integer bc04tam117;
	private Integer bc04tam118;
	private Integer bc04tam119;
	private Integer bc04tam12;
	private Integer bc04tam120;
	private Integer bc04tam121;
	private Integer bc04tam122;
	private Integer bc04tam123;
	private Integer bc04tam124;
	private Integer bc04tam125;
	private Integer bc04tam126;
	private Integer bc04tam127;
	private Integer bc04tam128;
	private Integer bc04tam129;
	private Integer bc04tam13;
	private Integer bc04tam14;
	private Integer bc04tam15;
	private Integer bc04tam16;
	private Integer bc04tam17;
	private Integer bc04tam18;
	private Integer bc04tam19;
	private Integer bc04tam2;
	private Integer bc04tam20;
	private Integer bc04tam21;
	private Integer bc04tam22;
	private Integer bc04tam23;
	private Integer bc04tam24;
	private Integer bc04tam25;
	private Integer bc04tam26;
	private Integer bc04tam27;
	private Integer bc04tam28;
	private Integer bc04tam29;
	private Integer bc04tam3;
	private Integer bc04tam30;
	private Integer bc04tam31;
	private Integer bc04tam32;
	private Integer bc04tam33;
	private Integer bc04tam34;
	private Integer bc04tam35;
	private Integer bc04tam36;
	private Integer bc04tam37;
	private Integer bc04tam38;
	private Integer bc04tam39;
	private Integer bc04tam4;
	private Integer bc04tam40;
	private Integer bc04tam41;
	private Integer bc04tam42;
	private Integer bc04tam43;
	private Integer bc04tam44;
	private Integer bc04tam45;
	private Integer bc04tam46;
	private Integer bc04tam47;
	private Integer bc04tam48;
	private Integer bc04tam49;
	private Integer bc04tam5;
	private Integer bc04tam50;
	private Integer bc04tam51;
	private Integer bc04tam52;
	private Integer bc04tam53;
	private Integer bc04tam54;
	private Integer bc04tam55;
	private Integer bc04tam56;
	private Integer bc04tam57;
	private Integer bc04tam58;
	private Integer bc04tam59;
	private Integer bc04tam6;
	private Integer bc04tam60;
	private Integer bc04tam61;
	private Integer bc04tam62;
	private Integer bc04tam63;
	private Integer bc04tam64;
	private Integer bc04tam65;
	private Integer bc04tam66;
	private Integer bc04tam67;
	private Integer bc04tam68;
	private Integer bc04tam69;
	private Integer bc04tam7;
	private Integer bc04tam70;
	private Integer bc04tam71;
	private Integer bc04tam72;
	private Integer bc04tam73;
	private Integer bc04tam74;
	private Integer bc04tam75;
	private Integer bc04tam76;
	private Integer bc04tam77;
	private Integer bc04tam78;
	private Integer bc04tam79;
	private Integer bc04tam8;
	private Integer bc04tam80;
	private Integer bc04tam81;
	private Integer bc04tam82;
	private Integer bc04tam83;
	private Integer bc04tam84;
	private Integer bc04tam85;
	private Integer bc04tam86;
	private Integer bc04tam87;
	private Integer bc04tam88;
	private Integer bc04tam89;
	private Integer bc04tam9;
	private Integer bc04tam90;
	private Integer bc04tam91;
	private Integer bc04tam92;
	private Integer bc04tam93;
	private Integer bc04tam94;
	private Integer bc04tam95;
	private Integer bc04tam96;
	private Integer bc04tam97;
	private Integer bc04tam98;
	private Integer bc04tam99;
	private Integer bc04tipodocpi;
	private Integer bc04tipodoctam;
	private String bc04tipompfix;
	private Integer bc04tipomppi;
	private Integer bc04tipopi;
	private Integer bc04tipotam;
	private Integer bc04txtagrup;
	private String bc04txtarq;
	private String bc04txtcop;
	private Integer bc04txtqtcop;
	private Integer bc04umdpi;
	private Integer bc04umdtam;
	private Integer bc04unpi;
	private Integer bc04untam;
	private Integer bc04valcond;
	private String bc04valcont;
	private Integer bc04valpi;
	private Integer bc04valtam;

	public Long getBc04id() { return bc04id; }
	public void setBc04id(Long bc04id) { this.bc04id = bc04id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Ab54 getAb54() { return ab54; }
	public void setAb54(Ab54 ab54) { this.ab54 = ab54; }
	public String getBc04ccfix() { return bc04ccfix; }
	public void setBc04ccfix(String bc04ccfix) { this.bc04ccfix = bc04ccfix; }
	public Integer getBc04ccpi() { return bc04ccpi; }
	public void setBc04ccpi(Integer bc04ccpi) { this.bc04ccpi = bc04ccpi; }
	public String getBc04codigo() { return bc04codigo; }
	public void setBc04codigo(String bc04codigo) { this.bc04codigo = bc04codigo; }
	public Ab59 getAb59ByBc04codmovent() { return bc04codmovent; }
	public void setAb59ByBc04codmovent(Ab59 bc04codmovent) { this.bc04codmovent = bc04codmovent; }
	public Ab59 getAb59ByBc04codmovsai() { return bc04codmovsai; }
	public void setAb59ByBc04codmovsai(Ab59 bc04codmovsai) { this.bc04codmovsai = bc04codmovsai; }
	public Integer getBc04codmppi() { return bc04codmppi; }
	public void setBc04codmppi(Integer bc04codmppi) { this.bc04codmppi = bc04codmppi; }
	public Integer getBc04codmptam() { return bc04codmptam; }
	public void setBc04codmptam(Integer bc04codmptam) { this.bc04codmptam = bc04codmptam; }
	public Integer getBc04dtemispi() { return bc04dtemispi; }
	public void setBc04dtemispi(Integer bc04dtemispi) { this.bc04dtemispi = bc04dtemispi; }
	public Integer getBc04dtfabricpi() { return bc04dtfabricpi; }
	public void setBc04dtfabricpi(Integer bc04dtfabricpi) { this.bc04dtfabricpi = bc04dtfabricpi; }
	public Integer getBc04dtvalidpi() { return bc04dtvalidpi; }
	public void setBc04dtvalidpi(Integer bc04dtvalidpi) { this.bc04dtvalidpi = bc04dtvalidpi; }
	public String getBc04du() { return bc04du; }
	public void setBc04du(String bc04du) { this.bc04du = bc04du; }
	public Integer getBc04empresapi() { return bc04empresapi; }
	public void setBc04empresapi(Integer bc04empresapi) { this.bc04empresapi = bc04empresapi; }
	public Integer getBc04entdocpi() { return bc04entdocpi; }
	public void setBc04entdocpi(Integer bc04entdocpi) { this.bc04entdocpi = bc04entdocpi; }
	public Integer getBc04entdoctam() { return bc04entdoctam; }
	public void setBc04entdoctam(Integer bc04entdoctam) { this.bc04entdoctam = bc04entdoctam; }
	public Integer getBc04entpi() { return bc04entpi; }
	public void setBc04entpi(Integer bc04entpi) { this.bc04entpi = bc04entpi; }
	public Integer getBc04enttam() { return bc04enttam; }
	public void setBc04enttam(Integer bc04enttam) { this.bc04enttam = bc04enttam; }
	public Integer getBc04etiqsampi() { return bc04etiqsampi; }
	public void setBc04etiqsampi(Integer bc04etiqsampi) { this.bc04etiqsampi = bc04etiqsampi; }
	public Integer getBc04etiqsamtam() { return bc04etiqsamtam; }
	public void setBc04etiqsamtam(Integer bc04etiqsamtam) { this.bc04etiqsamtam = bc04etiqsamtam; }
	public Integer getBc04formulafix() { return bc04formulafix; }
	public void setBc04formulafix(Integer bc04formulafix) { this.bc04formulafix = bc04formulafix; }
	public Integer getBc04formulapi() { return bc04formulapi; }
	public void setBc04formulapi(Integer bc04formulapi) { this.bc04formulapi = bc04formulapi; }
	public Integer getBc04formulatam() { return bc04formulatam; }
	public void setBc04formulatam(Integer bc04formulatam) { this.bc04formulatam = bc04formulatam; }
	public Time getBc04horainicdia() { return bc04horainicdia; }
	public void setBc04horainicdia(Time bc04horainicdia) { this.bc04horainicdia = bc04horainicdia; }
	public Integer getBc04intervalo() { return bc04intervalo; }
	public void setBc04intervalo(Integer bc04intervalo) { this.bc04intervalo = bc04intervalo; }
	public Integer getBc04localpi() { return bc04localpi; }
	public void setBc04localpi(Integer bc04localpi) { this.bc04localpi = bc04localpi; }
	public Integer getBc04localtam() { return bc04localtam; }
	public void setBc04localtam(Integer bc04localtam) { this.bc04localtam = bc04localtam; }
	public String getBc04lotefix() { return bc04lotefix; }
	public void setBc04lotefix(String bc04lotefix) { this.bc04lotefix = bc04lotefix; }
	public Integer getBc04lotepi() { return bc04lotepi; }
	public void setBc04lotepi(Integer bc04lotepi) { this.bc04lotepi = bc04lotepi; }
	public Integer getBc04lotetam() { return bc04lotetam; }
	public void setBc04lotetam(Integer bc04lotetam) { this.bc04lotetam = bc04lotetam; }
	public String getBc04nome() { return bc04nome; }
	public void setBc04nome(String bc04nome) { this.bc04nome = bc04nome; }
	public Integer getBc04numdocpi() { return bc04numdocpi; }
	public void setBc04numdocpi(Integer bc04numdocpi) { this.bc04numdocpi = bc04numdocpi; }
	public Integer getBc04numdoctam() { return bc04numdoctam; }
	public void setBc04numdoctam(Integer bc04numdoctam) { this.bc04numdoctam = bc04numdoctam; }
	public Integer getBc04numpi() { return bc04numpi; }
	public void setBc04numpi(Integer bc04numpi) { this.bc04numpi = bc04numpi; }
	public Integer getBc04numtam() { return bc04numtam; }
	public void setBc04numtam(Integer bc04numtam) { this.bc04numtam = bc04numtam; }
	public Integer getBc04nv() { return bc04nv; }
	public void setBc04nv(Integer bc04nv) { this.bc04nv = bc04nv; }
	public String getBc04separador() { return bc04separador; }
	public void setBc04separador(String bc04separador) { this.bc04separador = bc04separador; }
	public String getBc04seriefix() { return bc04seriefix; }
	public void setBc04seriefix(String bc04seriefix) { this.bc04seriefix = bc04seriefix; }
	public Integer getBc04seriepi() { return bc04seriepi; }
	public void setBc04seriepi(Integer bc04seriepi) { this.bc04seriepi = bc04seriepi; }
	public Integer getBc04serietam() { return bc04serietam; }
	public void setBc04serietam(Integer bc04serietam) { this.bc04serietam = bc04serietam; }
	public Integer getBc04statpi() { return bc04statpi; }
	public void setBc04statpi(Integer bc04statpi) { this.bc04statpi = bc04statpi; }
	public Integer getBc04stattam() { return bc04stattam; }
	public void setBc04stattam(Integer bc04stattam) { this.bc04stattam = bc04stattam; }
	public Integer getBc04tipodocpi() { return bc04tipodocpi; }
	public void setBc04tipodocpi(Integer bc04tipodocpi) { this.bc04tipodocpi = bc04tipodocpi; }
	public Integer getBc04tipodoctam() { return bc04tipodoctam; }
	public void setBc04tipodoctam(Integer bc04tipodoctam) { this.bc04tipodoctam = bc04tipodoctam; }
	public String getBc04tipompfix() { return bc04tipompfix; }
	public void setBc04tipompfix(String bc04tipompfix) { this.bc04tipompfix = bc04tipompfix; }
	public Integer getBc04tipomppi() { return bc04tipomppi; }
	public void setBc04tipomppi(Integer bc04tipomppi) { this.bc04tipomppi = bc04tipomppi; }
	public Integer getBc04tipopi() { return bc04tipopi; }
	public void setBc04tipopi(Integer bc04tipopi) { this.bc04tipopi = bc04tipopi; }
	public Integer getBc04tipotam() { return bc04tipotam; }
	public void setBc04tipotam(Integer bc04tipotam) { this.bc04tipotam = bc04tipotam; }
	public Integer getBc04txtagrup() { return bc04txtagrup; }
	public void setBc04txtagrup(Integer bc04txtagrup) { this.bc04txtagrup = bc04txtagrup; }
	public String getBc04txtarq() { return bc04txtarq; }
	public void setBc04txtarq(String bc04txtarq) { this.bc04txtarq = bc04txtarq; }
	public String getBc04txtcop() { return bc04txtcop; }
	public void setBc04txtcop(String bc04txtcop) { this.bc04txtcop = bc04txtcop; }
	public Integer getBc04txtqtcop() { return bc04txtqtcop; }
	public void setBc04txtqtcop(Integer bc04txtqtcop) { this.bc04txtqtcop = bc04txtqtcop; }
	public Integer getBc04umdpi() { return bc04umdpi; }
	public void setBc04umdpi(Integer bc04umdpi) { this.bc04umdpi = bc04umdpi; }
	public Integer getBc04umdtam() { return bc04umdtam; }
	public void setBc04umdtam(Integer bc04umdtam) { this.bc04umdtam = bc04umdtam; }
	public Integer getBc04unpi() { return bc04unpi; }
	public void setBc04unpi(Integer bc04unpi) { this.bc04unpi = bc04unpi; }
	public Integer getBc04untam() { return bc04untam; }
	public void setBc04untam(Integer bc04untam) { this.bc04untam = bc04untam; }
	public Integer getBc04valcond() { return bc04valcond; }
	public void setBc04valcond(Integer bc04valcond) { this.bc04valcond = bc04valcond; }
	public String getBc04valcont() { return bc04valcont; }
	public void setBc04valcont(String bc04valcont) { this.bc04valcont = bc04valcont; }
	public Integer getBc04valpi() { return bc04valpi; }
	public void setBc04valpi(Integer bc04valpi) { this.bc04valpi = bc04valpi; }
	public Integer getBc04valtam() { return bc04valtam; }
	public void setBc04valtam(Integer bc04valtam) { this.bc04valtam = bc04valtam; }

	/** Fields bc04pi0..bc04pi129, read and written by position. */
	private static final Field[] CAMPOS_PI = new Field[130];
	static {
		for (int i = 0; i < CAMPOS_PI.length; i++) {
			try {
				CAMPOS_PI[i] = Bc04.class.getDeclaredField(String.format("bc04pi%01d", i));
			} catch (NoSuchFieldException e) {
				throw new ExceptionInInitializerError(e);
			}
		}
	}

	public Integer getValorPi(int indice) {
		try {
			return (Integer) CAMPOS_PI[indice].get(this);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public void setValorPI(int indice, Integer valor) {
		try {
			CAMPOS_PI[indice].set(this, valor);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Fields bc04tam0..bc04tam129, read and written by position. */
	private static final Field[] CAMPOS_TAM = new Field[130];
	static {
		for (int i = 0; i < CAMPOS_TAM.length; i++) {
			try {
				CAMPOS_TAM[i] = Bc04.class.getDeclaredField(String.format("bc04tam%01d", i));
			} catch (NoSuchFieldException e) {
				throw new ExceptionInInitializerError(e);
			}
		}
	}

	public Integer getValorTam(int indice) {
		try {
			return (Integer) CAMPOS_TAM[indice].get(this);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public void setValorTam(int indice, Integer valor) {
		try {
			CAMPOS_TAM[indice].set(this, valor);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Fields bc04cd0..bc04cd129, read and written by position. */
	private static final Field[] CAMPOS_CD = new Field[130];
	static {
		for (int i = 0; i < CAMPOS_CD.length; i++) {
			try {
				CAMPOS_CD[i] = Bc04.class.getDeclaredField(String.format("bc04cd%01d", i));
			} catch (NoSuchFieldException e) {
				throw new ExceptionInInitializerError(e);
			}
		}
	}

	public Integer getValorCD(int indice) {
		try {
			return (Integer) CAMPOS_CD[indice].get(this);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public void setValorCD(int indice, Integer valor) {
		try {
			CAMPOS_CD[indice].set(this, valor);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
