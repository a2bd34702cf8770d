// Stand-in for the core library's record Ec033 (table Ec033).
package sam.vo.sap;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ec033 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ec033id;
	private Date ec033data;
	private String ec033residual;
	private String ec033result;
	private Decimal ec033taxa;
	private Decimal ec033vcf;
	private String ec033vj;
	private Decimal ec033vlr;
	private String ec033vu;

	public Long getEc033id() { return ec033id; }
	public void setEc033id(Long ec033id) { this.ec033id = ec033id; }
	public Date getEc033data() { return ec033data; }
	public void setEc033data(Date ec033data) { this.ec033data = ec033data; }
	public String getEc033residual() { return ec033residual; }
	public void setEc033residual(String ec033residual) { this.ec033residual = ec033residual; }
	public String getEc033result() { return ec033result; }
	public void setEc033result(String ec033result) { this.ec033result = ec033result; }
	public Decimal getEc033taxa() { return ec033taxa; }
	public void setEc033taxa(Decimal ec033taxa) { this.ec033taxa = ec033taxa; }
	public Decimal getEc033vcf() { return ec033vcf; }
	public void setEc033vcf(Decimal ec033vcf) { this.ec033vcf = ec033vcf; }
	public String getEc033vj() { return ec033vj; }
	public void setEc033vj(String ec033vj) { this.ec033vj = ec033vj; }
	public Decimal getEc033vlr() { return ec033vlr; }
	public void setEc033vlr(Decimal ec033vlr) { this.ec033vlr = ec033vlr; }
	public String getEc033vu() { return ec033vu; }
	public void setEc033vu(String ec033vu) { this.ec033vu = ec033vu; }
}
