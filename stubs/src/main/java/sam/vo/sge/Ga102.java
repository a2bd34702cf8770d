// Stand-in for the core library's record Ga102 (table Ga102: a document of a load, with its delivery status and orientations).
package sam.vo.sge;

import sam.types.EntidadeMultitec;
import sam.vo.srf.Ea01;

public class Ga102 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ga102id;
	private Ga10 ga102ga10;
	private Ea01 ga102ea01;
	private Integer ga102entrega;
	private String ga102orienta;
	private String ga102doc;

	public Long getGa102id() { return ga102id; }
	public void setGa102id(Long ga102id) { this.ga102id = ga102id; }
	public Ga10 getGa10() { return ga102ga10; }
	public void setGa10(Ga10 v) { this.ga102ga10 = v; }
	public Ea01 getEa01() { return ga102ea01; }
	public void setEa01(Ea01 v) { this.ga102ea01 = v; }
	public Integer getGa102entrega() { return ga102entrega; }
	public void setGa102entrega(Integer v) { this.ga102entrega = v; }
	public String getGa102orienta() { return ga102orienta; }
	public void setGa102orienta(String v) { this.ga102orienta = v; }
	public String getGa102doc() { return ga102doc; }
	public void setGa102doc(String v) { this.ga102doc = v; }
}
