// Stand-in for the core library's record Be25 (table Be25).
package sam.vo.smr;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab36;

public class Be25 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long be25id;
	private Aa65 aa65;
	private Ab20 ab20;
	private Ab25 ab25;
	private Ab36 ab36;
	private Set<Be251> be251s = new LinkedHashSet<>();
	private Set<Be252> be252s = new LinkedHashSet<>();
	private Date be25data;
	private String be25descr;
	private Decimal be25despesas;
	private String be25du;
	private Date be25encdata;
	private java.sql.Time be25enchora;
	private String be25encuser;
	private Decimal be25equipamentos;
	private Decimal be25exec;
	private java.sql.Time be25hora;
	private Decimal be25insumo;
	private Integer be25num;
	private Integer be25nv;
	private String be25obs;
	private String be25origem;
	private Long be25paradafim;
	private Long be25paradaini;
	private Long be25prevfim;
	private Long be25previni;
	private Long be25realfim;
	private Long be25realini;
	private Integer be25scf;
	private Decimal be25servico;
	private Integer be25tipo;

	public Long getBe25id() { return be25id; }
	public void setBe25id(Long be25id) { this.be25id = be25id; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Ab25 getAb25() { return ab25; }
	public void setAb25(Ab25 ab25) { this.ab25 = ab25; }
	public Ab36 getAb36() { return ab36; }
	public void setAb36(Ab36 ab36) { this.ab36 = ab36; }
	public Set<Be251> getBe251s() { return be251s; }
	public void setBe251s(Set<Be251> be251s) { this.be251s = be251s; }
	public Set<Be252> getBe252s() { return be252s; }
	public void setBe252s(Set<Be252> be252s) { this.be252s = be252s; }
	public Date getBe25data() { return be25data; }
	public void setBe25data(Date be25data) { this.be25data = be25data; }
	public String getBe25descr() { return be25descr; }
	public void setBe25descr(String be25descr) { this.be25descr = be25descr; }
	public Decimal getBe25despesas() { return be25despesas; }
	public void setBe25despesas(Decimal be25despesas) { this.be25despesas = be25despesas; }
	public Date getBe25encdata() { return be25encdata; }
	public void setBe25encdata(Date be25encdata) { this.be25encdata = be25encdata; }
	public java.sql.Time getBe25enchora() { return be25enchora; }
	public void setBe25enchora(Date be25enchora) { this.be25enchora = hora(be25enchora); }
	public String getBe25encuser() { return be25encuser; }
	public void setBe25encuser(String be25encuser) { this.be25encuser = be25encuser; }
	public Decimal getBe25equipamentos() { return be25equipamentos; }
	public void setBe25equipamentos(Decimal be25equipamentos) { this.be25equipamentos = be25equipamentos; }
	public Decimal getBe25exec() { return be25exec; }
	public void setBe25exec(Decimal be25exec) { this.be25exec = be25exec; }
	public java.sql.Time getBe25hora() { return be25hora; }
	public void setBe25hora(Date be25hora) { this.be25hora = hora(be25hora); }
	/** A time of day column (time): a Date is kept as its java.sql.Time. */
	private static java.sql.Time hora(Date d) { return d == null ? null : d instanceof java.sql.Time ? (java.sql.Time) d : new java.sql.Time(d.getTime()); }
	public Decimal getBe25insumo() { return be25insumo; }
	public void setBe25insumo(Decimal be25insumo) { this.be25insumo = be25insumo; }
	public Integer getBe25num() { return be25num; }
	public void setBe25num(Integer be25num) { this.be25num = be25num; }
	public Integer getBe25nv() { return be25nv; }
	public void setBe25nv(Integer be25nv) { this.be25nv = be25nv; }
	public String getBe25obs() { return be25obs; }
	public void setBe25obs(String be25obs) { this.be25obs = be25obs; }
	public String getBe25origem() { return be25origem; }
	public void setBe25origem(String be25origem) { this.be25origem = be25origem; }
	public Long getBe25paradafim() { return be25paradafim; }
	public void setBe25paradafim(Long be25paradafim) { this.be25paradafim = be25paradafim; }
	public Long getBe25paradaini() { return be25paradaini; }
	public void setBe25paradaini(Long be25paradaini) { this.be25paradaini = be25paradaini; }
	public Long getBe25prevfim() { return be25prevfim; }
	public void setBe25prevfim(Long be25prevfim) { this.be25prevfim = be25prevfim; }
	public Long getBe25previni() { return be25previni; }
	public void setBe25previni(Long be25previni) { this.be25previni = be25previni; }
	public Long getBe25realfim() { return be25realfim; }
	public void setBe25realfim(Long be25realfim) { this.be25realfim = be25realfim; }
	public Long getBe25realini() { return be25realini; }
	public void setBe25realini(Long be25realini) { this.be25realini = be25realini; }
	public Integer getBe25scf() { return be25scf; }
	public void setBe25scf(Integer be25scf) { this.be25scf = be25scf; }
	public Decimal getBe25servico() { return be25servico; }
	public void setBe25servico(Decimal be25servico) { this.be25servico = be25servico; }
	public Integer getBe25tipo() { return be25tipo; }
	public void setBe25tipo(Integer be25tipo) { this.be25tipo = be25tipo; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Aa65 aa65, Integer be25num, Date be25data, Date be25hora, String be25descr, Integer be25tipo,
			Ab25 ab25, String be25origem, Ab20 ab20, Ab36 ab36, Long be25previni, Long be25prevfim,
			Long be25realini, Long be25realfim, Decimal be25servico, Decimal be25exec, Decimal be25insumo,
			Decimal be25equipamentos, Decimal be25despesas, String be25obs, Date be25encdata, Date be25enchora,
			String be25encuser, Long be25paradaini, Long be25paradafim, Integer be25scf, String be25du,
			Integer be25nv) {
		this.aa65 = aa65;
		this.be25num = be25num;
		this.be25data = be25data;
		this.be25hora = hora(be25hora);
		this.be25descr = be25descr;
		this.be25tipo = be25tipo;
		this.ab25 = ab25;
		this.be25origem = be25origem;
		this.ab20 = ab20;
		this.ab36 = ab36;
		this.be25previni = be25previni;
		this.be25prevfim = be25prevfim;
		this.be25realini = be25realini;
		this.be25realfim = be25realfim;
		this.be25servico = be25servico;
		this.be25exec = be25exec;
		this.be25insumo = be25insumo;
		this.be25equipamentos = be25equipamentos;
		this.be25despesas = be25despesas;
		this.be25obs = be25obs;
		this.be25encdata = be25encdata;
		this.be25enchora = hora(be25enchora);
		this.be25encuser = be25encuser;
		this.be25paradaini = be25paradaini;
		this.be25paradafim = be25paradafim;
		this.be25scf = be25scf;
		this.be25du = be25du;
		this.be25nv = be25nv;
	}
}
