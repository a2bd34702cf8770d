// Stand-in for the core library's sam.vo.ItemMenu: one node of the main menu tree (menu numbers, text, task class, licence code, task kind).
package sam.vo;

import java.awt.Color;
import java.io.Serializable;

public class ItemMenu implements Serializable, Cloneable, Comparable<ItemMenu> {
	private static final long serialVersionUID = 1L;

	private int menu1;
	private int menu2;
	private int menu3;
	private String descr;
	/** The task's fully qualified class name (or file / URL for kinds 4 and 5). */
	private String nome;
	/** The task code shown after the text (aa25na). */
	private String na;
	/** 0 Cadastros, 1 Listagens, 2 Processos, 4 external file, 5 URL, 6 custom listing; null for groups and deleted tasks. */
	private Integer tipo;
	private Long aa28id;
	private Long idTarefa;
	private Color backGround;

	public ItemMenu(Integer menu1, Integer menu2, Integer menu3, String descr, String nome, String na, Integer tipo, Long aa28id) {
		this.menu1 = menu1 == null ? 0 : menu1.intValue();
		this.menu2 = menu2 == null ? 0 : menu2.intValue();
		this.menu3 = menu3 == null ? 0 : menu3.intValue();
		this.descr = descr == null ? "" : descr;
		this.nome = nome;
		this.na = na;
		this.tipo = tipo;
		this.aa28id = aa28id;
	}

	public int getMenu1() {
		return menu1;
	}

	public void setMenu1(int menu1) {
		this.menu1 = menu1;
	}

	public int getMenu2() {
		return menu2;
	}

	public void setMenu2(int menu2) {
		this.menu2 = menu2;
	}

	public int getMenu3() {
		return menu3;
	}

	public void setMenu3(int menu3) {
		this.menu3 = menu3;
	}

	public String getDescr() {
		return descr;
	}

	public void setDescr(String descr) {
		this.descr = descr;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getNa() {
		return na;
	}

	public void setNa(String na) {
		this.na = na;
	}

	public Integer getTipo() {
		return tipo;
	}

	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}

	public Long getAa28id() {
		return aa28id;
	}

	public void setAa28id(Long aa28id) {
		this.aa28id = aa28id;
	}

	public Long getIdTarefa() {
		return idTarefa;
	}

	public void setIdTarefa(Long idTarefa) {
		this.idTarefa = idTarefa;
	}

	public Color getBackGround() {
		return backGround;
	}

	public void setBackGround(Color backGround) {
		this.backGround = backGround;
	}

	/** Menu order: by menu1, menu2, menu3 (the task catalogue of CAS0204 is a TreeSet of items). */
	@Override
	public int compareTo(ItemMenu o) {
		int c = Integer.compare(menu1, o.menu1);
		if (c == 0) c = Integer.compare(menu2, o.menu2);
		if (c == 0) c = Integer.compare(menu3, o.menu3);
		return c;
	}

	/** A copy of the item (CAS0204 copies menu items into the user's menu). */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	@Override
	public String toString() {
		return descr;
	}
}
