// Stand-in for the core library's record Ga10 (table Ga10: a shipment load of a grouping, with its vehicle check-out/check-in).
package sam.vo.sge;

import java.sql.Time;
import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa85;
import sam.vo.cas.Aa90;

public class Ga10 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ga10id;
	private Aa90 ga10agrup;
	private Aa85 ga10veiculo;
	private Integer ga10num;
	private Date ga10datacria;
	private Date ga10dataretp;
	private Time ga10horaretp;
	private Date ga10dataretr;
	private Time ga10horaretr;
	private String ga10motorista;
	private String ga10cpf;
	private String ga10orienta;
	private Date ga10dataout;
	private Time ga10horaout;
	private Date ga10datain;
	private Time ga10horain;
	private Integer ga10kmout;
	private Integer ga10kmin;
	private Aa30 ga10userout;
	private Aa30 ga10userin;
	private Date ga10dtaprovout;
	private Date ga10dtconf;

	public Long getGa10id() { return ga10id; }
	public void setGa10id(Long ga10id) { this.ga10id = ga10id; }
	public Aa90 getAa90() { return ga10agrup; }
	public void setAa90(Aa90 v) { this.ga10agrup = v; }
	public Aa90 getGa10agrup() { return ga10agrup; }
	public void setGa10agrup(Aa90 v) { this.ga10agrup = v; }
	public Aa85 getAa85() { return ga10veiculo; }
	public void setAa85(Aa85 v) { this.ga10veiculo = v; }
	public Aa85 getGa10veiculo() { return ga10veiculo; }
	public void setGa10veiculo(Aa85 v) { this.ga10veiculo = v; }
	public Integer getGa10num() { return ga10num; }
	public void setGa10num(Integer v) { this.ga10num = v; }
	public Date getGa10datacria() { return ga10datacria; }
	public void setGa10datacria(Date v) { this.ga10datacria = v; }
	public Date getGa10dataretp() { return ga10dataretp; }
	public void setGa10dataretp(Date v) { this.ga10dataretp = v; }
	public Time getGa10horaretp() { return ga10horaretp; }
	public void setGa10horaretp(Time v) { this.ga10horaretp = v; }
	public Date getGa10dataretr() { return ga10dataretr; }
	public void setGa10dataretr(Date v) { this.ga10dataretr = v; }
	public Time getGa10horaretr() { return ga10horaretr; }
	public void setGa10horaretr(Time v) { this.ga10horaretr = v; }
	public String getGa10motorista() { return ga10motorista; }
	public void setGa10motorista(String v) { this.ga10motorista = v; }
	public String getGa10cpf() { return ga10cpf; }
	public void setGa10cpf(String v) { this.ga10cpf = v; }
	public String getGa10orienta() { return ga10orienta; }
	public void setGa10orienta(String v) { this.ga10orienta = v; }
	public Date getGa10dataout() { return ga10dataout; }
	public void setGa10dataout(Date v) { this.ga10dataout = v; }
	public Time getGa10horaout() { return ga10horaout; }
	public void setGa10horaout(Time v) { this.ga10horaout = v; }
	public Date getGa10datain() { return ga10datain; }
	public void setGa10datain(Date v) { this.ga10datain = v; }
	public Time getGa10horain() { return ga10horain; }
	public void setGa10horain(Time v) { this.ga10horain = v; }
	public Integer getGa10kmout() { return ga10kmout; }
	public void setGa10kmout(Integer v) { this.ga10kmout = v; }
	public Integer getGa10kmin() { return ga10kmin; }
	public void setGa10kmin(Integer v) { this.ga10kmin = v; }
	public Aa30 getGa10userout() { return ga10userout; }
	public void setGa10userout(Aa30 v) { this.ga10userout = v; }
	public Aa30 getGa10userin() { return ga10userin; }
	public void setGa10userin(Aa30 v) { this.ga10userin = v; }
	public Date getGa10dtaprovout() { return ga10dtaprovout; }
	public void setGa10dtaprovout(Date v) { this.ga10dtaprovout = v; }
	public Date getGa10dtconf() { return ga10dtconf; }
	public void setGa10dtconf(Date v) { this.ga10dtconf = v; }
}
