// Stand-in for the core library's SCE0502BO: the traceability tree of a posting (the postings of the same item, lot and serial).
package sam.business.sce;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.vo.sce.Bc02;

public class SCE0502BO extends ProcessoMultitec {

	/** Root: the posting; children: the other postings of the same item, lot and serial, by date (date, movement code, quantity). */
	public TreeNode getTreeNodeRastreabilidade(Long bc02id, Integer mps, String codigo, String nome, String umd, Decimal qt, String lote, String serie, Bc02 bc02)
			throws Exception {
		DefaultMutableTreeNode raiz = new DefaultMutableTreeNode(codigo + " - " + nome + " " + qt + " " + (umd == null ? "" : umd)
				+ (lote == null ? "" : " Lote " + lote) + (serie == null ? "" : " Série " + serie));
		for (Bc02 b : new ConsultaSQL().listar(Bc02.class, "WHERE bc02item = :item AND coalesce(bc02lote, '') = coalesce(:lote, '') "
				+ "AND coalesce(bc02serie, '') = coalesce(:serie, '') AND bc02id <> :id ORDER BY bc02data, bc02id", "item", bc02.getAb50ByBc02item().getAb50id(),
				"lote", lote, "serie", serie, "id", bc02id)) {
			raiz.add(new DefaultMutableTreeNode(new java.text.SimpleDateFormat("dd/MM/yyyy").format(b.getBc02data()) + " "
					+ (b.getAb59() == null ? "" : b.getAb59().getAb59codigo()) + " " + b.getBc02qt()));
		}
		return raiz;
	}
}
