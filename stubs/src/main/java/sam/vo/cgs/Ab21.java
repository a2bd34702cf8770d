// Stand-in for the core library's record Ab21 (table Ab21).
package sam.vo.cgs;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab21 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab21id;
	private Aa65 aa65;
	private Integer ab21bloq;
	private Integer ab21caixa;
	private String ab21codaux;
	private String ab21codecf;
	private String ab21codigo;
	private String ab21codsam;
	private Ab19 ab21ctapadrao;
	private Ab21 ab21ctapai;
	private Ab19 ab21ctaref;
	private Ab21 ab21ctasup;
	private Date ab21di;
	private String ab21du;
	private Integer ab21iap;
	private Integer ab21icc;
	private Integer ab21ient;
	private Integer ab21iir;
	private Integer ab21ilp;
	private Integer ab21indnat;
	private Ab19 ab21natsub;
	private String ab21nome;
	private Integer ab21nv;
	private String ab21obs;
	private Ab22 ab21rateiocc;
	private Integer ab21reduzido;
	private Integer ab21troca5g;

	public Long getAb21id() { return ab21id; }
	public void setAb21id(Long ab21id) { this.ab21id = ab21id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Integer getAb21bloq() { return ab21bloq; }
	public void setAb21bloq(Integer ab21bloq) { this.ab21bloq = ab21bloq; }
	public Integer getAb21caixa() { return ab21caixa; }
	public void setAb21caixa(Integer ab21caixa) { this.ab21caixa = ab21caixa; }
	public String getAb21codaux() { return ab21codaux; }
	public void setAb21codaux(String ab21codaux) { this.ab21codaux = ab21codaux; }
	public String getAb21codecf() { return ab21codecf; }
	public void setAb21codecf(String ab21codecf) { this.ab21codecf = ab21codecf; }
	public String getAb21codigo() { return ab21codigo; }
	public void setAb21codigo(String ab21codigo) { this.ab21codigo = ab21codigo; }
	public String getAb21codsam() { return ab21codsam; }
	public void setAb21codsam(String ab21codsam) { this.ab21codsam = ab21codsam; }
	public Ab19 getAb19ByAb21ctapadrao() { return ab21ctapadrao; }
	public void setAb19ByAb21ctapadrao(Ab19 ab21ctapadrao) { this.ab21ctapadrao = ab21ctapadrao; }
	public Ab21 getAb21ByAb21ctapai() { return ab21ctapai; }
	public void setAb21ByAb21ctapai(Ab21 ab21ctapai) { this.ab21ctapai = ab21ctapai; }
	public Ab19 getAb19ByAb21ctaref() { return ab21ctaref; }
	public void setAb19ByAb21ctaref(Ab19 ab21ctaref) { this.ab21ctaref = ab21ctaref; }
	public Ab21 getAb21ByAb21ctasup() { return ab21ctasup; }
	public void setAb21ByAb21ctasup(Ab21 ab21ctasup) { this.ab21ctasup = ab21ctasup; }
	public Date getAb21di() { return ab21di; }
	public void setAb21di(Date ab21di) { this.ab21di = ab21di; }
	public String getAb21du() { return ab21du; }
	public void setAb21du(String ab21du) { this.ab21du = ab21du; }
	public Integer getAb21iap() { return ab21iap; }
	public void setAb21iap(Integer ab21iap) { this.ab21iap = ab21iap; }
	public Integer getAb21icc() { return ab21icc; }
	public void setAb21icc(Integer ab21icc) { this.ab21icc = ab21icc; }
	public Integer getAb21ient() { return ab21ient; }
	public void setAb21ient(Integer ab21ient) { this.ab21ient = ab21ient; }
	public Integer getAb21iir() { return ab21iir; }
	public void setAb21iir(Integer ab21iir) { this.ab21iir = ab21iir; }
	public Integer getAb21ilp() { return ab21ilp; }
	public void setAb21ilp(Integer ab21ilp) { this.ab21ilp = ab21ilp; }
	public Integer getAb21indnat() { return ab21indnat; }
	public void setAb21indnat(Integer ab21indnat) { this.ab21indnat = ab21indnat; }
	public Ab19 getAb19ByAb21natsub() { return ab21natsub; }
	public void setAb19ByAb21natsub(Ab19 ab21natsub) { this.ab21natsub = ab21natsub; }
	public String getAb21nome() { return ab21nome; }
	public void setAb21nome(String ab21nome) { this.ab21nome = ab21nome; }
	public Integer getAb21nv() { return ab21nv; }
	public void setAb21nv(Integer ab21nv) { this.ab21nv = ab21nv; }
	public String getAb21obs() { return ab21obs; }
	public void setAb21obs(String ab21obs) { this.ab21obs = ab21obs; }
	public Ab22 getAb22() { return ab21rateiocc; }
	public void setAb22(Ab22 ab21rateiocc) { this.ab21rateiocc = ab21rateiocc; }
	public Integer getAb21reduzido() { return ab21reduzido; }
	public void setAb21reduzido(Integer ab21reduzido) { this.ab21reduzido = ab21reduzido; }
	public Integer getAb21troca5g() { return ab21troca5g; }
	public void setAb21troca5g(Integer ab21troca5g) { this.ab21troca5g = ab21troca5g; }
}
