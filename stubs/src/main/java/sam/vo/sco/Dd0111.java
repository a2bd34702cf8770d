// Stand-in for the core library's record Dd0111 (table Dd0111).
package sam.vo.sco;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Dd0111 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long dd0111id;
	private Date dd0111data;
	private String dd0111hist;
	private String dd0111user;
	private Decimal dd0111valor;

	public Long getDd0111id() { return dd0111id; }
	public void setDd0111id(Long dd0111id) { this.dd0111id = dd0111id; }
	public Date getDd0111data() { return dd0111data; }
	public void setDd0111data(Date dd0111data) { this.dd0111data = dd0111data; }
	public String getDd0111hist() { return dd0111hist; }
	public void setDd0111hist(String dd0111hist) { this.dd0111hist = dd0111hist; }
	public String getDd0111user() { return dd0111user; }
	public void setDd0111user(String dd0111user) { this.dd0111user = dd0111user; }
	public Decimal getDd0111valor() { return dd0111valor; }
	public void setDd0111valor(Decimal dd0111valor) { this.dd0111valor = dd0111valor; }
}
