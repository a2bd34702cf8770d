// Stand-in for the core library's record Da2013 (table Da2013).
package sam.vo.scf;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab21;

public class Da2013 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da2013id;
	private Da201 da201;
	private Set<Da20131> da20131s = new LinkedHashSet<>();
	private Integer da2013ci;
	private Integer da2013ctacc;
	private Ab21 da2013ctacred;
	private Ab21 da2013ctadeb;
	private Integer da2013esttrans;
	private Integer da2013hf;
	private String da2013hist;
	private Decimal da2013valor;

	public Long getDa2013id() { return da2013id; }
	public void setDa2013id(Long da2013id) { this.da2013id = da2013id; }
	public Set<Da20131> getDa20131s() { return da20131s; }
	public void setDa20131s(Set<Da20131> da20131s) { this.da20131s = da20131s; }
	public Integer getDa2013ci() { return da2013ci; }
	public void setDa2013ci(Integer da2013ci) { this.da2013ci = da2013ci; }
	public Integer getDa2013ctacc() { return da2013ctacc; }
	public void setDa2013ctacc(Integer da2013ctacc) { this.da2013ctacc = da2013ctacc; }
	public Ab21 getAb21ByDa2013ctacred() { return da2013ctacred; }
	public void setAb21ByDa2013ctacred(Ab21 da2013ctacred) { this.da2013ctacred = da2013ctacred; }
	public Ab21 getAb21ByDa2013ctadeb() { return da2013ctadeb; }
	public void setAb21ByDa2013ctadeb(Ab21 da2013ctadeb) { this.da2013ctadeb = da2013ctadeb; }
	public Integer getDa2013esttrans() { return da2013esttrans; }
	public void setDa2013esttrans(Integer da2013esttrans) { this.da2013esttrans = da2013esttrans; }
	public Integer getDa2013hf() { return da2013hf; }
	public void setDa2013hf(Integer da2013hf) { this.da2013hf = da2013hf; }
	public String getDa2013hist() { return da2013hist; }
	public void setDa2013hist(String da2013hist) { this.da2013hist = da2013hist; }
	public Decimal getDa2013valor() { return da2013valor; }
	public void setDa2013valor(Decimal da2013valor) { this.da2013valor = da2013valor; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Da201 da201, Ab21 da2013ctadeb, Ab21 da2013ctacred, Integer da2013ctacc, Decimal da2013valor,
			Integer da2013ci, String da2013hist, Integer da2013hf, Integer da2013esttrans) {
		this.da201 = da201;
		if (da201 != null && da201.getDa2013s() != null && !da201.getDa2013s().contains(this)) da201.getDa2013s().add(this);
		this.da2013ctadeb = da2013ctadeb;
		this.da2013ctacred = da2013ctacred;
		this.da2013ctacc = da2013ctacc;
		this.da2013valor = da2013valor;
		this.da2013ci = da2013ci;
		this.da2013hist = da2013hist;
		this.da2013hf = da2013hf;
		this.da2013esttrans = da2013esttrans;
	}
}
