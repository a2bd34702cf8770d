// Stand-in for the core library's CGS1010BO: builds the tree of a composition's structure (process steps, components and their own compositions).
package sam.business.cgs;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab76;
import sam.vo.cgs.Ab761;
import sam.vo.cgs.Ab7611;

public class CGS1010BO extends ProcessoMultitec {

	private static final String[] MPS = {"M", "P", "S"};

	/**
	 * The node of the composition idAb76 of the item (code, short name) for the quantity qt at the
	 * level nivel (0 the root): one folder per process step (Ab761) holding its components
	 * (Ab7611), each with the quantity for qt; a component that has its own composition (its item
	 * with its formula) holds that composition's nodes in turn. idAb7611 is the component that
	 * leads to this composition (null at the root).
	 */
	public TreeNode getTreeNodeComposicao(Long idAb76, String codigo, String nome, Long idAb7611, Decimal qt, int nivel) throws Exception {
		verificaCancelamento();
		EdicaoComposicaoCGS e = new EdicaoComposicaoCGS(this);
		Ab76 ab76 = e.sql.unicoDe(Ab76.class, "WHERE ab76id = :id", "id", idAb76);
		Decimal qtde = qt == null ? new Decimal(1) : qt;
		String mps = ab76 != null && ab76.getAb50() != null && ab76.getAb50().getAb50mps() != null ? mps(ab76.getAb50()) : "";
		String formula = ab76 == null || ab76.getAb76formula() == null ? "" : " (fórmula " + ab76.getAb76formula() + ")";
		DefaultMutableTreeNode raiz = no(idAb76, codigo, mps, mps + " " + codigo + " - " + nome + formula + (nivel == 0 ? "" : "  Qtde: " + qtde.stripTrailingZeros().toPlainString()));
		if (ab76 == null || nivel > 20) return raiz;
		List<Ab761> passos = new ArrayList<>(ab76.getAb761s());
		passos.sort(Comparator.comparing(p -> p.getAb761seq() == null ? 0 : p.getAb761seq()));
		for (Ab761 p : passos) {
			String proc = p.getAb73() == null ? "" : " - " + p.getAb73().getAb73codigo() + " " + (p.getAb73().getAb73descr() == null ? "" : p.getAb73().getAb73descr());
			DefaultMutableTreeNode pasta = no(idAb76, null, null, "Processo " + p.getAb761seq() + proc);
			raiz.add(pasta);
			List<Ab7611> comps = new ArrayList<>(p.getAb7611s());
			comps.sort(Comparator.comparing(c -> c.getAb7611seq() == null ? 0 : c.getAb7611seq()));
			for (Ab7611 c : comps) {
				Ab50 item = c.getAb50();
				if (item == null) continue;
				Decimal q = c.getAb7611qt() == null ? new Decimal(0) : c.getAb7611qt();
				if (c.getAb7611qtfixa() == null || c.getAb7611qtfixa().intValue() == 0) q = q.multiply(qtde);
				String na = item.getAa50() == null ? "" : item.getAa50().getAa50na();
				Ab76 sub = e.composicao(item.getAb50id(), c.getAb7611formula());
				if (sub != null && nivel < 20) {
					pasta.add((DefaultMutableTreeNode) getTreeNodeComposicao(sub.getAb76id(), item.getAb50codigo(), na, c.getAb7611id(), q, nivel + 1));
				} else {
					pasta.add(no(null, item.getAb50codigo(), mps(item), mps(item) + " " + item.getAb50codigo() + " - " + na + "  Qtde: " + q.stripTrailingZeros().toPlainString()));
				}
			}
		}
		return raiz;
	}

	private static String mps(Ab50 item) {
		Integer m = item.getAb50mps();
		return m != null && m >= 0 && m <= 2 ? MPS[m] : "";
	}

	private static DefaultMutableTreeNode no(Long idAb76, String codigo, String mps, String rotulo) {
		sam.vo.cgs.TreeNodeComposicao t = new sam.vo.cgs.TreeNodeComposicao();
		t.setIdAb76(idAb76);
		t.setCodigo(codigo);
		t.setMps(mps);
		t.setLabel(rotulo);
		t.setInBusca(false);
		t.setBGColor(java.awt.Color.WHITE);
		return new DefaultMutableTreeNode(t) {
			private static final long serialVersionUID = 1L;

			@Override
			public String toString() {
				return rotulo;
			}
		};
	}
}
