// Stand-in for the core library's record Bc04 (table Bc04).
package sam.vo.sce;

import java.util.Date;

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
	private Date bc04horainicdia;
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
	private String bc04separador;
	private String bc04seriefix;
	private Integer bc04seriepi;
	private Integer bc04serietam;
	private Integer bc04statpi;
	private Integer bc04stattam;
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
	public Date getBc04horainicdia() { return bc04horainicdia; }
	public void setBc04horainicdia(Date bc04horainicdia) { this.bc04horainicdia = bc04horainicdia; }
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
}
