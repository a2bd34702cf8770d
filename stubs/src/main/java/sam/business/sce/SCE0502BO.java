// Stand-in for the core library's SCE0502BO: the traceability tree of a posting (the postings of the same item, lot and serial).
package sam.business.sce;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.vo.sce.Bc02;
import sam.vo.sce.TreeNodeRastreabilidade;

public class SCE0502BO extends ProcessoMultitec {

	/**
	 * Root: the posting; children: the other postings of the same item, lot and serial, by date (date, movement code, quantity). Each node
	 * holds what the screen reads (TreeNodeRastreabilidade): the item's kind and code, its text, its posting, highlighted while a search finds it.
	 */
	public TreeNode getTreeNodeRastreabilidade(Long bc02id, Integer mps, String codigo, String nome, String umd, Decimal qt, String lote, String serie, Bc02 bc02)
			throws Exception {
		String kind = mps == null || mps < 0 || mps > 2 ? null : "MPS".substring(mps, mps + 1);
		DefaultMutableTreeNode raiz = no(kind, codigo, codigo + " - " + nome + " " + qt + " " + (umd == null ? "" : umd)
				+ (lote == null ? "" : " Lote " + lote) + (serie == null ? "" : " Série " + serie), bc02);
		for (Bc02 b : getLancamentosRastreados(bc02id, bc02.getAb50ByBc02item().getAb50id(), lote, serie)) {
			raiz.add(no(kind, codigo, new java.text.SimpleDateFormat("dd/MM/yyyy").format(b.getBc02data()) + " "
					+ (b.getAb59() == null ? "" : b.getAb59().getAb59codigo()) + " " + b.getBc02qt(), b));
		}
		return raiz;
	}

	/** The postings traced from a posting (the tree's children): the other postings of the same item, lot and serial, by date. */
	public java.util.List<Bc02> getLancamentosRastreados(Long bc02id, Long item, String lote, String serie) {
		return new ConsultaSQL().listar(Bc02.class, "WHERE bc02item = :item AND coalesce(bc02lote, '') = coalesce(:lote, '') "
				+ "AND coalesce(bc02serie, '') = coalesce(:serie, '') AND bc02id <> :id ORDER BY bc02data, bc02id", "item", item, "lote", lote, "serie", serie, "id", bc02id);
	}

	private static DefaultMutableTreeNode no(String mps, String codigo, String texto, Bc02 bc02) {
		TreeNodeRastreabilidade t = new TreeNodeRastreabilidade() {
			private static final long serialVersionUID = 1L;

			@Override
			public java.awt.Color getBGColor() {
				return Boolean.TRUE.equals(getInBusca()) ? java.awt.Color.YELLOW : java.awt.Color.WHITE;
			}
		};
		t.setMps(mps);
		t.setCodigo(codigo);
		t.setLabel(texto);
		t.setBc02LctPrinc(bc02);
		t.setInBusca(Boolean.FALSE);
		return new DefaultMutableTreeNode(t) {
			private static final long serialVersionUID = 1L;

			@Override
			public String toString() {
				return texto;
			}
		};
	}
}
