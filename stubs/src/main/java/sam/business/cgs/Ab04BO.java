// Stand-in for the core library's Ab04BO: the tree of the tables and fields a formula or script may read.
package sam.business.cgs;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import sam.business.kernel.ClassesDeRegistro;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa12;
import sam.vo.cgs.TreeNodeFormula;

/** A table node carries a placeholder child (a String) until expandirNode loads its fields; a field holding another record is a table node itself. */
public class Ab04BO extends ProcessoMultitec {

	private static final String CARREGANDO = "...";

	/** The root with one node per table. */
	public DefaultMutableTreeNode getTreeNode(List<String> tabelas) {
		DefaultMutableTreeNode raiz = new DefaultMutableTreeNode("Tabelas");
		for (String t : tabelas) {
			raiz.add(noTabela(t.toLowerCase(), t));
		}
		return raiz;
	}

	private DefaultMutableTreeNode noTabela(String nome, String tabela) {
		TreeNodeFormula tnf = new TreeNodeFormula();
		tnf.setNome(nome);
		tnf.setTabelaFk(tabela);
		tnf.setTipo("T");
		Aa12 aa12 = RootDAO.factory.getAa12DAO().findByUniqueKey(tabela.toUpperCase());
		tnf.setLabel(nome + (aa12 != null && aa12.getAa12descr() != null ? " - " + aa12.getAa12descr() : ""));
		tnf.setHasEditableFields(true);
		DefaultMutableTreeNode no = new DefaultMutableTreeNode(tnf);
		no.add(new DefaultMutableTreeNode(CARREGANDO));
		return no;
	}

	/** Replaces the placeholder of a table node by its fields. */
	public void expandirNode(DefaultMutableTreeNode node) {
		TreeNodeFormula tnf = (TreeNodeFormula) node.getUserObject();
		node.removeAllChildren();
		Class<?> c = ClassesDeRegistro.getClasse(tnf.getTabelaFk().toUpperCase());
		if (c == null) return;
		for (Field f : c.getDeclaredFields()) {
			if (Modifier.isStatic(f.getModifiers()) || Collection.class.isAssignableFrom(f.getType())) continue;
			if (EntidadeMultitec.class.isAssignableFrom(f.getType())) {
				DefaultMutableTreeNode filho = noTabela(f.getName(), f.getType().getSimpleName());
				node.add(filho);
			} else {
				TreeNodeFormula campo = new TreeNodeFormula();
				campo.setNome(f.getName());
				campo.setLabel(f.getName() + " (" + f.getType().getSimpleName() + ")");
				campo.setTipo(f.getType().getSimpleName());
				campo.setEditable(true);
				node.add(new DefaultMutableTreeNode(campo));
			}
		}
	}
}
