// Stand-in for the core library's record Ee021 (table Ee021).
package sam.vo.slf;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ee021 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ee021id;
	private Integer ee021ano;
	private Decimal ee021bcicms;
	private Decimal ee021fator;
	private Decimal ee021icms;
	private Decimal ee021icmsmes;
	private Decimal ee021ipi;
	private Decimal ee021isentas;
	private Integer ee021mes;
	private Decimal ee021outras;
	private Integer ee021parcela;
	private Decimal ee021vlrcontabil;

	public Long getEe021id() { return ee021id; }
	public void setEe021id(Long ee021id) { this.ee021id = ee021id; }
	public Integer getEe021ano() { return ee021ano; }
	public void setEe021ano(Integer ee021ano) { this.ee021ano = ee021ano; }
	public Decimal getEe021bcicms() { return ee021bcicms; }
	public void setEe021bcicms(Decimal ee021bcicms) { this.ee021bcicms = ee021bcicms; }
	public Decimal getEe021fator() { return ee021fator; }
	public void setEe021fator(Decimal ee021fator) { this.ee021fator = ee021fator; }
	public Decimal getEe021icms() { return ee021icms; }
	public void setEe021icms(Decimal ee021icms) { this.ee021icms = ee021icms; }
	public Decimal getEe021icmsmes() { return ee021icmsmes; }
	public void setEe021icmsmes(Decimal ee021icmsmes) { this.ee021icmsmes = ee021icmsmes; }
	public Decimal getEe021ipi() { return ee021ipi; }
	public void setEe021ipi(Decimal ee021ipi) { this.ee021ipi = ee021ipi; }
	public Decimal getEe021isentas() { return ee021isentas; }
	public void setEe021isentas(Decimal ee021isentas) { this.ee021isentas = ee021isentas; }
	public Integer getEe021mes() { return ee021mes; }
	public void setEe021mes(Integer ee021mes) { this.ee021mes = ee021mes; }
	public Decimal getEe021outras() { return ee021outras; }
	public void setEe021outras(Decimal ee021outras) { this.ee021outras = ee021outras; }
	public Integer getEe021parcela() { return ee021parcela; }
	public void setEe021parcela(Integer ee021parcela) { this.ee021parcela = ee021parcela; }
	public Decimal getEe021vlrcontabil() { return ee021vlrcontabil; }
	public void setEe021vlrcontabil(Decimal ee021vlrcontabil) { this.ee021vlrcontabil = ee021vlrcontabil; }
}
