/*
 * Lets the user choose a range of Ab71 codes and print a report of those records. One titled panel
 * holds an initial code field and a final code field, each beside a description label, plus a
 * ButtonList. Two ControleDeNavegacao instances each bind one code field and its label to the
 * ab71codigo and ab71descr attributes, and the ButtonList receives both controls. On print, the
 * report title is added as a parameter and a background MultitecSwingThread asks CGS1002L1BO for
 * the data, filtered by the ButtonList's initial/final where clause. The result goes into the
 * inherited print field.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS1002L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab71;

public class CGS1002L1 extends TelaRelatorio {

	private Panel pnlControleAb71;
	private Label labelAb71codigoIni;
	private TextFieldNavegacao nvgAb71codigoIni;
	private Label lblAb71descrIni;
	private Label labelAb71codigoFin;
	private TextFieldNavegacao nvgAb71codigoFin;
	private Label lblAb71descrFin;
	private ButtonList btlAb71;
	private ControleDeNavegacao controleAb71Ini;
	private ControleDeNavegacao controleAb71Fin;

	/**
	 * The owner is a Dialog; CGS1002 passes itself here.
	 */
	public CGS1002L1(Dialog owner) {
		super(owner);
		setTitle("CGS1002L1 - Atividades Operacionais");
		initComponents();

	}

	protected void initComponents() {
		pnlControleAb71 = new Panel();
		labelAb71codigoIni = new Label();
		nvgAb71codigoIni = new TextFieldNavegacao();
		lblAb71descrIni = new Label();
		labelAb71codigoFin = new Label();
		nvgAb71codigoFin = new TextFieldNavegacao();
		lblAb71descrFin = new Label();
		btlAb71 = new ButtonList();

		// ======== this ========
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		// ======== pnlControleAb71 ========
		{
			pnlControleAb71.setBorder(new TitledBorder(null, "Atividades Operacionais", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAb71.setLayout(null);

			// ---- labelAb71codigoIni ----
			labelAb71codigoIni.setText("Inicial");
			pnlControleAb71.add(labelAb71codigoIni);
			// The labels keep their own preferred size at a fixed position instead of using
			// hard-coded dimensions.
			labelAb71codigoIni.setBounds(new Rectangle(new Point(13, 24),
					labelAb71codigoIni.getPreferredSize()));

			// ---- nvgAb71codigoIni ----
			nvgAb71codigoIni.setMaxLength(6);
			pnlControleAb71.add(nvgAb71codigoIni);
			// The width is fixed at 71 while the height follows the field's preferred height.
			nvgAb71codigoIni.setBounds(44, 21, 71,
					nvgAb71codigoIni.getPreferredSize().height);

			// ---- lblAb71descrIni ----
			lblAb71descrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb71.add(lblAb71descrIni);
			lblAb71descrIni.setBounds(120, 21, 708, 20);

			// ---- labelAb71codigoFin ----
			labelAb71codigoFin.setText("Final");
			pnlControleAb71.add(labelAb71codigoFin);
			labelAb71codigoFin.setBounds(new Rectangle(new Point(13, 49),
					labelAb71codigoFin.getPreferredSize()));

			// ---- nvgAb71codigoFin ----
			nvgAb71codigoFin.setMaxLength(6);
			pnlControleAb71.add(nvgAb71codigoFin);
			nvgAb71codigoFin.setBounds(44, 46, 71,
					nvgAb71codigoFin.getPreferredSize().height);

			// ---- lblAb71descrFin ----
			lblAb71descrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb71.add(lblAb71descrFin);
			lblAb71descrFin.setBounds(120, 46, 708, 20);

			// ---- btlAb71 ----
			pnlControleAb71.add(btlAb71);
			// The button sits to the right of both rows, spanning x 833 to 873.
			btlAb71.setBounds(833, 28, 40, 31);

			{ // compute preferred size
				// Same farthest-edge rule: the widest child is btlAb71 at 833+40=873 and the
				// lowest is lblAb71descrFin at 46+20=66, and the right and bottom insets are added
				// to those.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlControleAb71.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAb71.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlControleAb71.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb71.setMinimumSize(preferredSize);
				pnlControleAb71.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb71);
		// The explicit bounds of 881x75 decide the panel's real size on the content pane.
		pnlControleAb71.setBounds(3, 3, 881, 75);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack must follow the size computation above because it sizes the window from that
		// preferred size.
		pack();
		setLocationRelativeTo(getOwner());

		// The initial and final ranges use separate controls, so looking up one code does not
		// change the other row.
		controleAb71Ini = new ControleDeNavegacao(Ab71.class);
		controleAb71Ini.adicionaComponente(nvgAb71codigoIni, "ab71codigo");
		controleAb71Ini.adicionaComponente(lblAb71descrIni, "ab71descr");

		controleAb71Fin = new ControleDeNavegacao(Ab71.class);
		controleAb71Fin.adicionaComponente(nvgAb71codigoFin, "ab71codigo");
		controleAb71Fin.adicionaComponente(lblAb71descrFin, "ab71descr");

		// Each column spec is "attribute;header". Both controls are passed in so the list can feed
		// the initial and final fields.
		btlAb71.configurarButtonList(
				this,
				"Atividades Operacionais",
				new String[] { "ab71codigo;Código", "ab71descr;Descrição" },
				controleAb71Ini,
				controleAb71Fin);

		// custom *************************************
		super.getTxtNomeRelatorio().setText("Atividades Operacionais");

		// focus order
		setComponenteFocoInicial(nvgAb71codigoIni);
		super.setFocusOrder(nvgAb71codigoIni, nvgAb71codigoFin);
	}

	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb71Ini, controleAb71Fin);
	}

	@Override
	protected void executaImprimir() throws Exception {
		// The title is read from the editable name field at print time and added before the thread
		// starts, so getParametros inside the thread includes it.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		new MultitecSwingThread("Aguarde... ", false) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {

				// The business object comes from the process factory and receives this thread's
				// control object.
				CGS1002L1BO iBO = ProcessoMultitec.factory.getCGS1002L1BO();
				iBO.setControleThread(getControleThread());
				ParametrosWhere where = btlAb71.getWhereInicialFinal();
				// The range filter comes from the ButtonList's initial/final fields, and the
				// report data is stored in the outer dialog's inherited print field.
				CGS1002L1.this.print = iBO.getDadosRelatorio(where, CGS1002L1.this.getParametros());

				return true;
			}
		}.iniciaExecucao();

	}

	/**
	 * The getters below expose the widgets to code outside this class.
	 */
	public ButtonList getBtlAb71() {
		return btlAb71;
	}

	public Label getLabelAb71codigoFin() {
		return labelAb71codigoFin;
	}

	public Label getLabelAb71codigoIni() {
		return labelAb71codigoIni;
	}

	public Label getLblAb71descrFin() {
		return lblAb71descrFin;
	}

	public Label getLblAb71descrIni() {
		return lblAb71descrIni;
	}

	public TextFieldNavegacao getNvgAb71codigoFin() {
		return nvgAb71codigoFin;
	}

	public TextFieldNavegacao getNvgAb71codigoIni() {
		return nvgAb71codigoIni;
	}

	public Panel getPnlControleAb71() {
		return pnlControleAb71;
	}

}
