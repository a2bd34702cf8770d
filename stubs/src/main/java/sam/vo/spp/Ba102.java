// Stand-in for the core library's record Ba102 (table Ba102).
package sam.vo.spp;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ba102 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ba102id;
	private Date ba102data;
	private Integer ba102linha;
	private Decimal ba102qt;
	private String ba102user;

	public Long getBa102id() { return ba102id; }
	public void setBa102id(Long ba102id) { this.ba102id = ba102id; }
	public Date getBa102data() { return ba102data; }
	public void setBa102data(Date ba102data) { this.ba102data = ba102data; }
	public Integer getBa102linha() { return ba102linha; }
	public void setBa102linha(Integer ba102linha) { this.ba102linha = ba102linha; }
	public Decimal getBa102qt() { return ba102qt; }
	public void setBa102qt(Decimal ba102qt) { this.ba102qt = ba102qt; }
	public String getBa102user() { return ba102user; }
	public void setBa102user(String ba102user) { this.ba102user = ba102user; }
}
