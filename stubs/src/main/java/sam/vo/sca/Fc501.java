// Stand-in for the core library's record Fc501 (table Fc501).
package sam.vo.sca;

import java.sql.Time;
import java.util.Date;

import sam.types.EntidadeMultitec;

public class Fc501 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fc501id;
	private Fc50 fc50;
	private String fc501ativ;
	private String fc501cargo;
	private Date fc501dataent;
	private Date fc501datasai;
	private String fc501emprep;
	private Time fc501horaent;
	private Time fc501horasai;
	private String fc501motivo;
	private String fc501obs;
	private Fc51 fc51;

	public Long getFc501id() { return fc501id; }
	public void setFc501id(Long fc501id) { this.fc501id = fc501id; }
	public Fc50 getFc50() { return fc50; }
	public void setFc50(Fc50 fc50) { this.fc50 = fc50; }
	public String getFc501ativ() { return fc501ativ; }
	public void setFc501ativ(String fc501ativ) { this.fc501ativ = fc501ativ; }
	public String getFc501cargo() { return fc501cargo; }
	public void setFc501cargo(String fc501cargo) { this.fc501cargo = fc501cargo; }
	public Date getFc501dataent() { return fc501dataent; }
	public void setFc501dataent(Date fc501dataent) { this.fc501dataent = fc501dataent; }
	public Date getFc501datasai() { return fc501datasai; }
	public void setFc501datasai(Date fc501datasai) { this.fc501datasai = fc501datasai; }
	public String getFc501emprep() { return fc501emprep; }
	public void setFc501emprep(String fc501emprep) { this.fc501emprep = fc501emprep; }
	public Time getFc501horaent() { return fc501horaent; }
	public void setFc501horaent(Time fc501horaent) { this.fc501horaent = fc501horaent; }
	public Time getFc501horasai() { return fc501horasai; }
	public void setFc501horasai(Time fc501horasai) { this.fc501horasai = fc501horasai; }
	public String getFc501motivo() { return fc501motivo; }
	public void setFc501motivo(String fc501motivo) { this.fc501motivo = fc501motivo; }
	public String getFc501obs() { return fc501obs; }
	public void setFc501obs(String fc501obs) { this.fc501obs = fc501obs; }
	public Fc51 getFc51() { return fc51; }
	public void setFc51(Fc51 fc51) { this.fc51 = fc51; }
}
