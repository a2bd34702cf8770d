/*
 * Shows, in a read-only modal dialog, the options (Ab4511) attached to the Ab451 parameter given
 * by the caller, sorted by option code. initComponents builds a fixed-position layout with one
 * two-column grid. windowLoad overrides the base screen's load hook to clear the grid and refill
 * it from ab451.getAb4511s().
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Comparator;
import java.util.TreeSet;

import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.vo.cgs.Ab451;
import sam.vo.cgs.Ab4511;

public class CGS0505P3 extends TelaProcesso {
	private Panel panel1;
	private ScrollPane scrollPane1;
	private Spread sprAb4511s;

	/**
	 * Only read by windowLoad and the getter; when it is null the grid is left empty.
	 */
	private Ab451 ab451;
	public CGS0505P3(Dialog parent, Ab451 ab451) {
		super(parent);
		setTitle("CGS0505P3 - Visualizar Opções dos Parâmetros da Remessa");
		initComponents();
		setModal(true);
		this.ab451 = ab451;
	}

	protected void initComponents() {
		panel1 = new Panel();
		scrollPane1 = new ScrollPane();
		sprAb4511s = new Spread();

		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		{
			panel1.setBorder(new TitledBorder("Opções"));
			panel1.setLayout(null);

			{
				scrollPane1.setViewportView(sprAb4511s);
			}
			panel1.add(scrollPane1);
			scrollPane1.setBounds(7, 16, 424, 466);

			{
				// Preferred size is the farthest child edge plus the right and bottom insets;
				// scrollPane1 at (7,16,424,466) gives 431 by 482 before the insets are added.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		panel1.setBounds(2, 0, 437, 489);

		{
			// The only child is panel1 at (2,0,437,489), so the dialog's preferred size is 439 by
			// 489 plus the content pane's insets.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		setLocationRelativeTo(getOwner());
		
		sprAb4511s.adicionaColuna(new ColunaString(5).setNome("Código").setLarguraTexto(5));
		sprAb4511s.adicionaColuna(new ColunaString(50).setNome("Descrição").setLarguraTexto(50));
		sprAb4511s.configuraSpread();
		// Disabling the grid makes the dialog view-only; nothing in this class writes edits back
		// to ab451.
		sprAb4511s.setHabilitado(false);
		
		super.setFocusOrder(sprAb4511s);
	}

	@Override
	protected void windowLoad() {
		// Cleared before refilling so reopening or reloading does not append duplicate rows and
		// linha starts at the first row.
		sprAb4511s.apagarSpread();
		if (ab451 != null) {
			// The TreeSet orders options by the natural compareTo of their code; two options whose
			// codes compare equal count as one, so only the first added appears, and every option
			// needs a non-null code.
			TreeSet<Ab4511> opcoes = new TreeSet<Ab4511>(new Comparator<Ab4511>() {				
				@Override
				public int compare(Ab4511 op1, Ab4511 op2) {
					return op1.getAb4511codigo().compareTo(op2.getAb4511codigo());
				}
			});
			opcoes.addAll(ab451.getAb4511s());
			int linha = 0;
			for (Ab4511 opc : opcoes) {
				sprAb4511s.addRow();
				sprAb4511s.setValueAt(opc.getAb4511codigo(), linha, "Código");
				sprAb4511s.setValueAt(opc.getAb4511descr(), linha, "Descrição");			
				linha++;
			}
		}
	}
	
	public Panel getPanel1() {
		return panel1;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Ab451 getAb451() {
		return ab451;
	}

	public Spread getSprAb4511s() {
		return sprAb4511s;
	}

}
