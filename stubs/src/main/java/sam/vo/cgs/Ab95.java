// Stand-in for the core library's record Ab95 (table Ab95).
package sam.vo.cgs;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab95 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab95id;
	private Aa65 aa65;
	private Ab041 ab041;
	private Integer ab95atualpa;
	private String ab95codigo;
	private Date ab95di;
	private String ab95du;
	private String ab95esocial;
	private Ab93 ab95evedesc;
	private Ab93 ab95evedesc131;
	private Ab93 ab95evedesc132;
	private Ab93 ab95everend;
	private Ab93 ab95everend131;
	private Ab93 ab95everend132;
	private String ab95fgts;
	private String ab95homolognet;
	private String ab95nome;
	private Integer ab95nv;
	private String ab95obs;
	private Integer ab95pagar13;
	private Integer ab95pagaradic;
	private Integer ab95pagarfer;
	private Integer ab95pagarinsalub;
	private Integer ab95pagarpericul;
	private String ab95rais;

	public Long getAb95id() { return ab95id; }
	public void setAb95id(Long ab95id) { this.ab95id = ab95id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab041 getAb041() { return ab041; }
	public void setAb041(Ab041 ab041) { this.ab041 = ab041; }
	public Integer getAb95atualpa() { return ab95atualpa; }
	public void setAb95atualpa(Integer ab95atualpa) { this.ab95atualpa = ab95atualpa; }
	public String getAb95codigo() { return ab95codigo; }
	public void setAb95codigo(String ab95codigo) { this.ab95codigo = ab95codigo; }
	public Date getAb95di() { return ab95di; }
	public void setAb95di(Date ab95di) { this.ab95di = ab95di; }
	public String getAb95du() { return ab95du; }
	public void setAb95du(String ab95du) { this.ab95du = ab95du; }
	public String getAb95esocial() { return ab95esocial; }
	public void setAb95esocial(String ab95esocial) { this.ab95esocial = ab95esocial; }
	public Ab93 getAb93ByAb95evedesc() { return ab95evedesc; }
	public void setAb93ByAb95evedesc(Ab93 ab95evedesc) { this.ab95evedesc = ab95evedesc; }
	public Ab93 getAb93ByAb95evedesc131() { return ab95evedesc131; }
	public void setAb93ByAb95evedesc131(Ab93 ab95evedesc131) { this.ab95evedesc131 = ab95evedesc131; }
	public Ab93 getAb93ByAb95evedesc132() { return ab95evedesc132; }
	public void setAb93ByAb95evedesc132(Ab93 ab95evedesc132) { this.ab95evedesc132 = ab95evedesc132; }
	public Ab93 getAb93ByAb95everend() { return ab95everend; }
	public void setAb93ByAb95everend(Ab93 ab95everend) { this.ab95everend = ab95everend; }
	public Ab93 getAb93ByAb95everend131() { return ab95everend131; }
	public void setAb93ByAb95everend131(Ab93 ab95everend131) { this.ab95everend131 = ab95everend131; }
	public Ab93 getAb93ByAb95everend132() { return ab95everend132; }
	public void setAb93ByAb95everend132(Ab93 ab95everend132) { this.ab95everend132 = ab95everend132; }
	public String getAb95fgts() { return ab95fgts; }
	public void setAb95fgts(String ab95fgts) { this.ab95fgts = ab95fgts; }
	public String getAb95homolognet() { return ab95homolognet; }
	public void setAb95homolognet(String ab95homolognet) { this.ab95homolognet = ab95homolognet; }
	public String getAb95nome() { return ab95nome; }
	public void setAb95nome(String ab95nome) { this.ab95nome = ab95nome; }
	public Integer getAb95nv() { return ab95nv; }
	public void setAb95nv(Integer ab95nv) { this.ab95nv = ab95nv; }
	public String getAb95obs() { return ab95obs; }
	public void setAb95obs(String ab95obs) { this.ab95obs = ab95obs; }
	public Integer getAb95pagar13() { return ab95pagar13; }
	public void setAb95pagar13(Integer ab95pagar13) { this.ab95pagar13 = ab95pagar13; }
	public Integer getAb95pagaradic() { return ab95pagaradic; }
	public void setAb95pagaradic(Integer ab95pagaradic) { this.ab95pagaradic = ab95pagaradic; }
	public Integer getAb95pagarfer() { return ab95pagarfer; }
	public void setAb95pagarfer(Integer ab95pagarfer) { this.ab95pagarfer = ab95pagarfer; }
	public Integer getAb95pagarinsalub() { return ab95pagarinsalub; }
	public void setAb95pagarinsalub(Integer ab95pagarinsalub) { this.ab95pagarinsalub = ab95pagarinsalub; }
	public Integer getAb95pagarpericul() { return ab95pagarpericul; }
	public void setAb95pagarpericul(Integer ab95pagarpericul) { this.ab95pagarpericul = ab95pagarpericul; }
	public String getAb95rais() { return ab95rais; }
	public void setAb95rais(String ab95rais) { this.ab95rais = ab95rais; }
}
