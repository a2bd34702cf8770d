/*
 * Report screen that lists Da30 contracts within a code range. Two navigation text fields, one for
 * the start and one for the end, are each bound to "da30codigo" through their own
 * ControleDeNavegacao. Both controls are handed to the ButtonList btlDa30. windowLoad links the
 * two controls with ControleDeNavegacao.inicialFinal. When printing, the report title and the
 * three subreport paths are added as parameters. A background thread then asks SCF5001L1BO for the
 * report data, passing btlDa30's start/end where clause, and stores the result in the inherited
 * print field.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.TitledBorder;

import sam.business.scf.SCF5001L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.scf.Da30;

public class SCF5001L1 extends TelaRelatorio {
	private Panel panel10;
	private ButtonList btlDa30;
	private Label label6;
	private Label label7;
	private TextFieldNavegacao nvgDa30contratoI;
	private TextFieldNavegacao nvgDa30contratoF;

	// Controles de navegação
	private ControleDeNavegacao controleDa30Ini;
	/**
	 * Paired with controleDa30Ini; both are created in initComponents and used together by btlDa30
	 * and windowLoad.
	 */
	private ControleDeNavegacao controleDa30Fin;

	/**
	 * The default report name is set after initComponents, and the fixed bounds replace the packed
	 * size and position.
	 */
	public SCF5001L1(Dialog owner) {
		super(owner);
		this.setTitle("SCF5001L1 - Listar Contratos");
		initComponents();
		this.setBounds(100, 100, 390, 165);
		super.getTxtNomeRelatorio().setText("Contratos");
	}

	protected void initComponents() {
		panel10 = new Panel();
		btlDa30 = new ButtonList();
		label6 = new Label();
		label7 = new Label();
		nvgDa30contratoI = new TextFieldNavegacao();
		nvgDa30contratoF = new TextFieldNavegacao();

		// ======== this ========
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		// ======== panel10 ========
		{
			panel10.setBorder(new TitledBorder(null, "Contratos", TitledBorder.LEADING, TitledBorder.TOP));
			panel10.setLayout(null);

			// ---- btlDa30 ----
			panel10.add(btlDa30);
			btlDa30.setBounds(185, 25, 40, 31);

			// ---- label6 ----
			label6.setText("Inicial");
			panel10.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 23), label6.getPreferredSize()));

			// ---- label7 ----
			label7.setText("Final");
			panel10.add(label7);
			label7.setBounds(new Rectangle(new Point(8, 49), label7.getPreferredSize()));

			// ---- nvgDa30contratoI ----
			nvgDa30contratoI.setMaxLength(15);
			panel10.add(nvgDa30contratoI);
			nvgDa30contratoI.setBounds(40, 16, 139, 21);

			// ---- nvgDa30contratoF ----
			nvgDa30contratoF.setMaxLength(15);
			panel10.add(nvgDa30contratoF);
			nvgDa30contratoF.setBounds(40, 42, 139, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel10.getComponentCount(); i++) {
					Rectangle bounds = panel10.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel10.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel10.setMinimumSize(preferredSize);
				panel10.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel10);
		panel10.setBounds(3, 3, 232, 70);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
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

		// <<<<<<<<<<<<<<Configurando buttonList>>>>>>>>>>>>>>

		// Criando controles de navegação
		controleDa30Ini = new ControleDeNavegacao(Da30.class);
		// Each control binds one field to the same property, so the start and end fields select
		// values of the same Da30 key.
		controleDa30Ini.adicionaComponente(nvgDa30contratoI, "da30codigo");
		controleDa30Fin = new ControleDeNavegacao(Da30.class);
		controleDa30Fin.adicionaComponente(nvgDa30contratoF, "da30codigo");
		
		// The same ButtonList that receives both controls later supplies getWhereInicialFinal for
		// the report query.
		btlDa30.configurarButtonList(this, "Contratos", 
			new String[] { "da30codigo;Código" },
			controleDa30Ini, controleDa30Fin);

		// <<<<<<<<<<<<<<Configuração ordem de foco dos campos>>>>>>
		super.setComponenteFocoInicial(nvgDa30contratoI);
		super.setFocusOrder(nvgDa30contratoI, nvgDa30contratoF);

	}

	@Override
	protected void windowLoad() {
		// Runs when the window loads, after initComponents has created both controls.
		ControleDeNavegacao.inicialFinal(controleDa30Ini, controleDa30Fin);
	}

	@Override
	protected void executaImprimir() throws Exception {
		// Parameters are added before the thread starts, so getParametros inside execucao already
		// includes the title and the subreport paths.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("scf5001l1r1s1Path", super.getCaminhoRelatorio("SCF5001L1R1S1.jasper"));
		super.addParametro("scf5001l1r1s2Path", super.getCaminhoRelatorio("SCF5001L1R1S2.jasper"));
		super.addParametro("scf5001l1r1s3Path", super.getCaminhoRelatorio("SCF5001L1R1S3.jasper"));

		new MultitecSwingThread("Aguarde... ", false) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SCF5001L1BO scf5001L1BO = ProcessoMultitec.factory.getSCF5001L1BO();
				scf5001L1BO.setControleThread(this.getControleThread());
				// The filter comes from btlDa30 at execution time, so the range in the fields when
				// printing starts is the one applied.
				print = scf5001L1BO.getDadosRelatorio(btlDa30.getWhereInicialFinal(), getParametros());
				return true;
			}
		}.iniciaExecucao();
	}

	public Panel getPanel10() {
		return panel10;
	}

	public ButtonList getBtlDa30() {
		return btlDa30;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldNavegacao getNvgDa30contratoI() {
		return nvgDa30contratoI;
	}

	public TextFieldNavegacao getNvgDa30contratoF() {
		return nvgDa30contratoF;
	}

	public ControleDeNavegacao getControleDa30Ini() {
		return controleDa30Ini;
	}

	public ControleDeNavegacao getControleDa30Fin() {
		return controleDa30Fin;
	}

}
