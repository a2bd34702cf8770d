// Stand-in for the core library's TreeNodeFormula (sam.vo.cgs), a settings/value object.
package sam.vo.cgs;

import java.io.Serializable;

public class TreeNodeFormula implements Serializable {
	private static final long serialVersionUID = 1L;

	private boolean editable;
	private boolean hasEditableFields;
	private String label;
	private String nome;
	private String tabelaFk;
	private String tipo;

	public boolean isEditable() { return editable; }
	public void setEditable(boolean editable) { this.editable = editable; }
	public boolean isHasEditableFields() { return hasEditableFields; }
	public void setHasEditableFields(boolean hasEditableFields) { this.hasEditableFields = hasEditableFields; }
	public String getLabel() { return label; }
	public void setLabel(String label) { this.label = label; }
	public String getNome() { return nome; }
	public void setNome(String nome) { this.nome = nome; }
	public String getTabelaFk() { return tabelaFk; }
	public void setTabelaFk(String tabelaFk) { this.tabelaFk = tabelaFk; }
	public String getTipo() { return tipo; }
	public void setTipo(String tipo) { this.tipo = tipo; }
}
