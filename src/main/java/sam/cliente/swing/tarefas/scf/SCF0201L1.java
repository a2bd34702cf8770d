/*
 * Report dialog that prints one financial movement. The constructor builds the layout, sets the
 * window bounds and report name, and stores the movement. windowLoad shows the movement's name in
 * a disabled field. executaImprimir adds the report title as a parameter and starts a background
 * thread that asks SCF0201L1BO for the report data of the movement's id, storing it in the
 * inherited print field.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.border.TitledBorder;

import sam.business.scf.SCF0201L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.scf.Da20;

public class SCF0201L1 extends TelaRelatorio {

	private Panel panel1;
	private TextFieldString txtMovimento;
	
	private Da20 movimento;
	
	public SCF0201L1(Dialog owner, Da20 movimento) {
		super(owner);
		
		setTitle("SCF0201L1 - Listar Movimento");
		initComponents();
		// These fixed bounds, 380 by 150 at 100,100, replace the size and position set by pack and
		// setLocationRelativeTo in initComponents.
		setBounds(100, 100, 380, 150);
		super.getTxtNomeRelatorio().setText("Movimento Financeiro");
		
		// windowLoad and executaImprimir both read this movement, so it must be non-null by the
		// time the window loads.
		this.movimento = movimento;
	}

	protected void initComponents() {
		panel1 = new Panel();
		txtMovimento = new TextFieldString();

		//======== this ========
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Movimento Financeiro"));
			panel1.setLayout(null);

			//---- txtMovimento ----
			txtMovimento.setPattern('U');
			txtMovimento.setMaxLength(10);
			panel1.add(txtMovimento);
			// Height follows the field's own preferred height; only the width of 140 is fixed.
			txtMovimento.setBounds(10, 20, 140, txtMovimento.getPreferredSize().height);

			{ // compute preferred size
				// Same sizing rule as the content pane: the field's right edge 10 + 140 = 150 plus
				// the titled border's right inset.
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
		// Explicit bounds of 160 by 50 override the computed preferred size for placement in the
		// null-layout content pane.
		panel1.setBounds(5, 5, 160, 50);

		{ // compute preferred size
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
		
		// Disabled so the movement name is only displayed; the report always uses the movement
		// passed in.
		txtMovimento.setHabilitado(false);
		super.setComponenteFocoInicial(txtMovimento);
		super.setFocusOrder(txtMovimento);
	}
	
	@Override
	protected void windowLoad() {
		txtMovimento.setValor(movimento.getDa20nome());
	}

	@Override
	protected void executaImprimir() throws Exception {
		// Added before the thread starts so that getParametros inside it already includes the
		// title.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		
		new MultitecSwingThread("Aguarde... ", false) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SCF0201L1BO scf0201L1BO = ProcessoMultitec.factory.getSCF0201L1BO();
				// Hands this thread's control object to the business object before the data is
				// fetched.
				scf0201L1BO.setControleThread(getControleThread());
				
				// Only the movement id and the collected parameters are sent; the result is kept
				// in the inherited print field.
				print = scf0201L1BO.getDadosRelatorio(movimento.getDa20id(), getParametros());
				
				return true;
			}
		}.iniciaExecucao();
	}

	public Panel getPanel1() {
		return panel1;
	}

	public TextFieldString getTxtMovimento() {
		return txtMovimento;
	}
}
