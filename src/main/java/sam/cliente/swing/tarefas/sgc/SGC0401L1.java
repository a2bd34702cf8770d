/*
 * Collects parameters for a listing of Eb05 records whose names fall between an initial and a
 * final value. Two ControleDeNavegacao objects bind the two text fields to eb05nome, and btlEb05
 * joins both into one range whose where clause is read at print time. executaImprimir adds the
 * title and the "with values" flag as parameters, then runs SGC0401L1BO on a MultitecSwingThread
 * and stores its result in the inherited print field.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.TitledBorder;

import sam.business.sgc.SGC0401L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.sgc.Eb05;

public class SGC0401L1 extends TelaRelatorio {
	private Panel pnlControleEb05;
	private Label labelEb05nomeIni;
	private TextFieldNavegacao nvgEb05nomeIni;
	private Label labelEb05nomeFin;
	private TextFieldNavegacao nvgEb05nomeFin;
	private ButtonList btlEb05;
	private CheckBox chkComValores;
	private ControleDeNavegacao controleEb05Ini;
	private ControleDeNavegacao controleEb05Fin;

	public SGC0401L1(Dialog parent) {
		super(parent);
		super.setTitle("SGC0401L1 - Listar Planilha Geradora de Lançamentos");
		initComponents();
		setResizable(false);
	}

	protected void initComponents() {
		this.pnlControleEb05 = new Panel();
		this.labelEb05nomeIni = new Label();
		this.nvgEb05nomeIni = new TextFieldNavegacao();
		this.labelEb05nomeFin = new Label();
		this.nvgEb05nomeFin = new TextFieldNavegacao();
		this.btlEb05 = new ButtonList();
		this.chkComValores = new CheckBox();

		Container contentPane = super.getContentPane();

		// The content pane and the panel both use a null layout, so every child is placed only by
		// explicit setBounds.
		contentPane.setLayout(null);

		this.pnlControleEb05.setBorder(new TitledBorder("Planilha"));
		this.pnlControleEb05.setLayout(null);

		this.labelEb05nomeIni.setText("Inicial");
		this.pnlControleEb05.add(this.labelEb05nomeIni);
		this.labelEb05nomeIni.setBounds(new Rectangle(new Point(12, 20), this.labelEb05nomeIni.getPreferredSize()));

		this.nvgEb05nomeIni.setMaxLength(20);
		this.pnlControleEb05.add(this.nvgEb05nomeIni);
		this.nvgEb05nomeIni.setBounds(42, 17, 169, this.nvgEb05nomeIni.getPreferredSize().height);

		this.labelEb05nomeFin.setText("Final");
		this.pnlControleEb05.add(this.labelEb05nomeFin);
		this.labelEb05nomeFin.setBounds(new Rectangle(new Point(12, 45), this.labelEb05nomeFin.getPreferredSize()));

		this.nvgEb05nomeFin.setMaxLength(20);
		this.pnlControleEb05.add(this.nvgEb05nomeFin);
		this.nvgEb05nomeFin.setBounds(42, 42, 169, this.nvgEb05nomeFin.getPreferredSize().height);

		this.pnlControleEb05.add(this.btlEb05);
		this.btlEb05.setBounds(216, 24, 40, 31);

		// The panel's preferred size comes from its children plus right and bottom insets; the
		// button list ends at 216+40=256 wide and 24+31=55 high, past the fields' 42+169=211
		// width, though setBounds below fixes the on-screen size at 264 by 70.
		Dimension preferredSize = new Dimension();
		for (int i = 0; i < this.pnlControleEb05.getComponentCount(); i++) {
			Rectangle bounds = this.pnlControleEb05.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = this.pnlControleEb05.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		this.pnlControleEb05.setMinimumSize(preferredSize);
		this.pnlControleEb05.setPreferredSize(preferredSize);
		contentPane.add(this.pnlControleEb05);
		this.pnlControleEb05.setBounds(4, 2, 264, 70);

		this.chkComValores.setText("Listar com valores");
		contentPane.add(this.chkComValores);
		this.chkComValores.setBounds(new Rectangle(new Point(272, 54), this.chkComValores.getPreferredSize()));

		// Same corner rule for the window: the panel ends at 4+264=268, but the check box starts
		// at x 272, so the check box sets the width and its bottom edge below y 54 competes with
		// the panel's 72.
		Dimension preferredSize2 = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferredSize2.width = Math.max(bounds.x + bounds.width, preferredSize2.width);
			preferredSize2.height = Math.max(bounds.y + bounds.height, preferredSize2.height);
		}
		Insets insets2 = contentPane.getInsets();
		preferredSize2.width += insets2.right;
		preferredSize2.height += insets2.bottom;
		contentPane.setMinimumSize(preferredSize2);
		contentPane.setPreferredSize(preferredSize2);

		// pack must follow the preferred-size calculation, since it sizes the dialog from it.
		pack();
		setLocationRelativeTo(super.getOwner());

		// Each field gets its own control so the start and end names are looked up independently
		// on the same eb05nome property.
		this.controleEb05Ini = new ControleDeNavegacao(Eb05.class);
		this.controleEb05Ini.adicionaComponente(this.nvgEb05nomeIni, "eb05nome");
		this.controleEb05Fin = new ControleDeNavegacao(Eb05.class);
		this.controleEb05Fin.adicionaComponente(this.nvgEb05nomeFin, "eb05nome");
		// The button list receives both controls and one column spec, "eb05nome;Nome da planilha";
		// getWhereInicialFinal later builds the range filter from it.
		this.btlEb05.configurarButtonList(this, "Planilha Geradora de Lançamentos", new String[] { "eb05nome;Nome da planilha" }, this.controleEb05Ini, this.controleEb05Fin);

		super.getTxtNomeRelatorio().setText("Planilha Geradora de Lançamentos");
		super.setFocusOrder(this.nvgEb05nomeIni, this.nvgEb05nomeFin);
		super.setComponenteFocoInicial(this.nvgEb05nomeIni);
	}

	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(this.controleEb05Ini, this.controleEb05Fin);
	}

	protected void executaImprimir() throws Exception {
		// Both parameters must be in place before geraDadosRelatorio, because the worker reads
		// getParametros when it runs.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("EXIBE_VALOR", this.chkComValores.isSelected());

		geraDadosRelatorio();
	}

	private void geraDadosRelatorio() throws Exception {
		new MultitecSwingThread("Aguarde... Gerando relatório", true) {
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SGC0401L1BO processo = ProcessoMultitec.factory.getSGC0401L1BO();

				// The process gets this thread's control object before the data call.
				processo.setControleThread(getControleThread());

				// The result goes into the inherited print field and true is returned; nothing in
				// this class displays print itself.
				SGC0401L1.this.print = processo.getDadosRelatorio(SGC0401L1.this.btlEb05.getWhereInicialFinal(), SGC0401L1.this.getParametros());
				return true;
			}
		}
		.iniciaExecucao();
	}

	public ButtonList getBtlEb05() {
		return this.btlEb05;
	}

	public Label getLabelEb05nomeFin() {
		return this.labelEb05nomeFin;
	}

	public Label getLabelEb05nomeIni() {
		return this.labelEb05nomeIni;
	}

	public TextFieldNavegacao getNvgEb05nomeFin() {
		return this.nvgEb05nomeFin;
	}

	public TextFieldNavegacao getNvgEb05nomeIni() {
		return this.nvgEb05nomeIni;
	}

	public CheckBox getChkComValores() {
		return this.chkComValores;
	}

	public Panel getPnlControleEb05() {
		return this.pnlControleEb05;
	}
}
