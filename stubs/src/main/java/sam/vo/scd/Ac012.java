// Stand-in for the core library's record Ac012 (table Ac012).
package sam.vo.scd;

import java.util.Set;
import java.util.TreeSet;

import sam.types.EntidadeMultitec;

public class Ac012 extends EntidadeMultitec implements Comparable<Ac012> {
	private static final long serialVersionUID = 1L;

	private Long ac012id;
	private String ac012coluna;
	private String ac012label;
	private Integer ac012ordem;
	private Integer ac012posicao;

	public Long getAc012id() { return ac012id; }
	public void setAc012id(Long ac012id) { this.ac012id = ac012id; }
	public String getAc012coluna() { return ac012coluna; }
	public void setAc012coluna(String ac012coluna) { this.ac012coluna = ac012coluna; }
	public String getAc012label() { return ac012label; }
	public void setAc012label(String ac012label) { this.ac012label = ac012label; }
	public Integer getAc012ordem() { return ac012ordem; }
	public void setAc012ordem(Integer ac012ordem) { this.ac012ordem = ac012ordem; }
	public Integer getAc012posicao() { return ac012posicao; }
	public void setAc012posicao(Integer ac012posicao) { this.ac012posicao = ac012posicao; }

	/** Distinct values the dimension took in the cube's rows, sorted, and the widest one in pixels (not stored). */
	private transient Set<String> valores = new TreeSet<String>();
	private transient int maxWidth;

	public void addValor(String valor) {
		if (valores == null) valores = new TreeSet<String>();
		valores.add(valor);
	}

	public Set<String> getValores() {
		if (valores == null) valores = new TreeSet<String>();
		return valores;
	}

	/** Keeps the largest width offered. */
	public void setMaxWidth(int largura) {
		if (largura > maxWidth) maxWidth = largura;
	}

	/** Dimensions are laid out in ac012ordem order (then by id). */
	public int compareTo(Ac012 o) {
		int c = Integer.compare(ac012ordem == null ? 0 : ac012ordem, o.ac012ordem == null ? 0 : o.ac012ordem);
		if (c != 0) return c;
		c = Long.compare(ac012id == null ? 0 : ac012id, o.ac012id == null ? 0 : o.ac012id);
		return c != 0 ? c : Integer.compare(System.identityHashCode(this), System.identityHashCode(o));
	}
}
