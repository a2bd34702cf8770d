// Stand-in for the core library's record Ea0125 (table Ea0125).
package sam.vo.srf;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa66;

public class Ea0125 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea0125id;
	private Aa66 aa66;
	private String ea0125drawback;
	private Date ea0125dtaverbdec;
	private Date ea0125dtdec;
	private Date ea0125dtemb;
	private Date ea0125dtreg;
	private Integer ea0125nat;
	private String ea0125nferecebida;
	private String ea0125numdec;
	private String ea0125numemb;
	private String ea0125numreg;
	private Decimal ea0125qtexp;
	private Integer ea0125tipodec;
	private Integer ea0125tipoemb;

	public Long getEa0125id() { return ea0125id; }
	public void setEa0125id(Long ea0125id) { this.ea0125id = ea0125id; }
	public Aa66 getAa66() { return aa66; }
	public void setAa66(Aa66 aa66) { this.aa66 = aa66; }
	public String getEa0125drawback() { return ea0125drawback; }
	public void setEa0125drawback(String ea0125drawback) { this.ea0125drawback = ea0125drawback; }
	public Date getEa0125dtaverbdec() { return ea0125dtaverbdec; }
	public void setEa0125dtaverbdec(Date ea0125dtaverbdec) { this.ea0125dtaverbdec = ea0125dtaverbdec; }
	public Date getEa0125dtdec() { return ea0125dtdec; }
	public void setEa0125dtdec(Date ea0125dtdec) { this.ea0125dtdec = ea0125dtdec; }
	public Date getEa0125dtemb() { return ea0125dtemb; }
	public void setEa0125dtemb(Date ea0125dtemb) { this.ea0125dtemb = ea0125dtemb; }
	public Date getEa0125dtreg() { return ea0125dtreg; }
	public void setEa0125dtreg(Date ea0125dtreg) { this.ea0125dtreg = ea0125dtreg; }
	public Integer getEa0125nat() { return ea0125nat; }
	public void setEa0125nat(Integer ea0125nat) { this.ea0125nat = ea0125nat; }
	public String getEa0125nferecebida() { return ea0125nferecebida; }
	public void setEa0125nferecebida(String ea0125nferecebida) { this.ea0125nferecebida = ea0125nferecebida; }
	public String getEa0125numdec() { return ea0125numdec; }
	public void setEa0125numdec(String ea0125numdec) { this.ea0125numdec = ea0125numdec; }
	public String getEa0125numemb() { return ea0125numemb; }
	public void setEa0125numemb(String ea0125numemb) { this.ea0125numemb = ea0125numemb; }
	public String getEa0125numreg() { return ea0125numreg; }
	public void setEa0125numreg(String ea0125numreg) { this.ea0125numreg = ea0125numreg; }
	public Decimal getEa0125qtexp() { return ea0125qtexp; }
	public void setEa0125qtexp(Decimal ea0125qtexp) { this.ea0125qtexp = ea0125qtexp; }
	public Integer getEa0125tipodec() { return ea0125tipodec; }
	public void setEa0125tipodec(Integer ea0125tipodec) { this.ea0125tipodec = ea0125tipodec; }
	public Integer getEa0125tipoemb() { return ea0125tipoemb; }
	public void setEa0125tipoemb(Integer ea0125tipoemb) { this.ea0125tipoemb = ea0125tipoemb; }
}
