// Stand-in for the core library's record Ga10 (table Ga10).
package sam.vo.sge;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa85;

public class Ga10 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ga10id;
	private Aa85 aa85;
	private Date ga10datacria;
	private Date ga10dtaprovout;
	private String ga10num;

	public Long getGa10id() { return ga10id; }
	public void setGa10id(Long ga10id) { this.ga10id = ga10id; }
	public Aa85 getAa85() { return aa85; }
	public void setAa85(Aa85 aa85) { this.aa85 = aa85; }
	public Date getGa10datacria() { return ga10datacria; }
	public void setGa10datacria(Date ga10datacria) { this.ga10datacria = ga10datacria; }
	public Date getGa10dtaprovout() { return ga10dtaprovout; }
	public void setGa10dtaprovout(Date ga10dtaprovout) { this.ga10dtaprovout = ga10dtaprovout; }
	public String getGa10num() { return ga10num; }
	public void setGa10num(String ga10num) { this.ga10num = ga10num; }
}
