/*
 * Swing dialog that gathers a start and end period, an output folder and a set of record types,
 * then generates the IN 86 export through SGT3501BO. The Exportar button asks for confirmation and
 * runs SGT3501BO.gerarIn86 inside a MultitecSwingThread. It passes the folder text, the two period
 * values and fourteen booleans, one per record checkbox. A master checkbox, chkRegistros, pushes
 * its state onto all fourteen through selecionarOpcoes, which also runs when the window loads.
 * Every container uses a null layout, so each component's position comes from setBounds, and the
 * window size is derived from those bounds before pack().
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import sam.business.sgt.SGT3501BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;

/**
 * Screen class; the TelaProcesso base supplies the windowLoad hook, the initial-focus and
 * focus-order setters, and the dialog behaviour this class relies on.
 */
public class SGT3501 extends TelaProcesso {

	private Panel panel1;
	/**
	 * The fourteen record-type checkboxes, from here down to chkContasReceber. Each one's
	 * isSelected() becomes one positional boolean argument of gerarIn86, and selecionarOpcoes
	 * overwrites all of them whenever the master box changes.
	 */
	private CheckBox chkLctosContabeis;
	private CheckBox chkSaldosMensais;
	private CheckBox chkContasPagar;
	private CheckBox chkMestreEmisPropria;
	private CheckBox chkMestreEmisTerc;
	private CheckBox chkEstoque;
	private CheckBox chkImportacao;
	private CheckBox chkExportacao;
	private CheckBox chkMestreServico;
	private CheckBox chkItens;
	private CheckBox chkNatureza;
	private CheckBox chkPlanoContas;
	private CheckBox chkPessoas;
	private CheckBox chkContasReceber;
	/**
	 * Master box, drawn in the title row of panel1; toggling it selects or clears every record
	 * checkbox at once.
	 */
	private CheckBox chkRegistros;
	private Panel panel9;
	/**
	 * Output folder; its string value is the first argument of gerarIn86.
	 */
	private TextFieldArquivo txtPasta;
	private Label label10;
	private Button btnExportar;
	private Panel panel2;
	private Label label1;
	private Label label2;
	/**
	 * Period bounds; their getValorDate() results are the second and third arguments of gerarIn86.
	 */
	private TextFieldData txtPeriodoInicial;
	private TextFieldData txtPeriodoFinal;

	/** Creates new form SGT3501 */
	public SGT3501(Frame parent) {
		// The base dialog must be built before initComponents so that getContentPane, pack and the
		// focus setters work on a constructed window.
		super(parent);
		setTitle("SGT3501 - IN 86");
		initComponents();
	}

	protected void initComponents() {

		panel1 = new Panel();
		chkLctosContabeis = new CheckBox();
		chkSaldosMensais = new CheckBox();
		chkContasPagar = new CheckBox();
		chkMestreEmisPropria = new CheckBox();
		chkMestreEmisTerc = new CheckBox();
		chkEstoque = new CheckBox();
		chkImportacao = new CheckBox();
		chkExportacao = new CheckBox();
		chkMestreServico = new CheckBox();
		chkItens = new CheckBox();
		chkNatureza = new CheckBox();
		chkPlanoContas = new CheckBox();
		chkPessoas = new CheckBox();
		chkContasReceber = new CheckBox();
		chkRegistros = new CheckBox();
		panel9 = new Panel();
		txtPasta = new TextFieldArquivo();
		label10 = new Label();
		btnExportar = new Button();
		panel2 = new Panel();
		label1 = new Label();
		label2 = new Label();
		txtPeriodoInicial = new TextFieldData();
		txtPeriodoFinal = new TextFieldData();

		Container contentPane = getContentPane();
		// With a null layout, nothing is positioned automatically, so every child below needs its
		// own setBounds call or it stays at zero size.
		contentPane.setLayout(null);

		// ======== panel1 ========
		{
			// The border title is a single space, so chkRegistros can be placed at y 0 over the
			// title row and serve as the panel's title.
			panel1.setBorder(new TitledBorder(null, " ", TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);

			// ---- chkLctosContabeis ----
			chkLctosContabeis.setText("Lan\u00E7amentos cont\u00E1beis");
			panel1.add(chkLctosContabeis);
			// The left column uses x 10 and width 285, the right column x 306 and width 150. Rows
			// step by 19 pixels (15, 34, 53, 72, 91, 110, 129), so a new box must use a free x and
			// y pair from this grid to avoid overlap.
			chkLctosContabeis.setBounds(10, 15, 285, chkLctosContabeis.getPreferredSize().height);

			// ---- chkSaldosMensais ----
			chkSaldosMensais.setText("Saldos mensais");
			panel1.add(chkSaldosMensais);
			chkSaldosMensais.setBounds(10, 34, 285, chkSaldosMensais.getPreferredSize().height);

			// ---- chkContasPagar ----
			chkContasPagar.setText("Contas a pagar");
			panel1.add(chkContasPagar);
			chkContasPagar.setBounds(10, 53, 285, chkContasPagar.getPreferredSize().height);

			// ---- chkMestreEmisPropria ----
			chkMestreEmisPropria.setText("NF de mercadorias/servi\u00E7os \u2013 Emiss\u00E3o pr\u00F3pria");
			panel1.add(chkMestreEmisPropria);
			chkMestreEmisPropria.setBounds(10, 91, 285, chkMestreEmisPropria.getPreferredSize().height);

			// ---- chkMestreEmisTerc ----
			chkMestreEmisTerc.setText("NF de mercadorias-servi\u00E7os \u2013 Emiss\u00E3o de terceiros");
			panel1.add(chkMestreEmisTerc);
			chkMestreEmisTerc.setBounds(10, 110, 285, chkMestreEmisTerc.getPreferredSize().height);

			// ---- chkEstoque ----
			chkEstoque.setText("Estoque");
			panel1.add(chkEstoque);
			chkEstoque.setBounds(306, 53, 150, 18);

			// ---- chkImportacao ----
			chkImportacao.setText("Importa\u00E7\u00E3o");
			panel1.add(chkImportacao);
			chkImportacao.setBounds(306, 34, 150, 18);

			// ---- chkExportacao ----
			chkExportacao.setText("Exporta\u00E7\u00E3o");
			panel1.add(chkExportacao);
			chkExportacao.setBounds(306, 15, 150, 18);

			// ---- chkMestreServico ----
			chkMestreServico.setText("NF de NF Servi\u00E7os \u2013 Emiss\u00E3o pr\u00F3pria");
			panel1.add(chkMestreServico);
			chkMestreServico.setBounds(10, 129, 285, 18);

			// ---- chkItens ----
			chkItens.setText("Mercadorias/Servi\u00E7os");
			panel1.add(chkItens);
			chkItens.setBounds(306, 129, 150, 18);

			// ---- chkNatureza ----
			chkNatureza.setText("Natureza da Opera\u00E7\u00E3o");
			panel1.add(chkNatureza);
			chkNatureza.setBounds(306, 110, 150, 18);

			// ---- chkPlanoContas ----
			chkPlanoContas.setText("Plano de Contas");
			panel1.add(chkPlanoContas);
			chkPlanoContas.setBounds(306, 91, 150, 18);

			// ---- chkPessoas ----
			chkPessoas.setText("Pessoas Jur\u00EDdicas e F\u00EDsicas");
			panel1.add(chkPessoas);
			chkPessoas.setBounds(306, 72, 150, 18);

			// ---- chkContasReceber ----
			chkContasReceber.setText("Contas a receber");
			panel1.add(chkContasReceber);
			chkContasReceber.setBounds(10, 72, 285, 18);

			// ---- chkRegistros ----
			chkRegistros.setText("Arquivos a Exportar");
			// An ItemListener fires on both select and deselect, so the record boxes follow the
			// master in both directions.
			chkRegistros.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkRegistrosItemStateChanged(e);
				}
			});
			panel1.add(chkRegistros);
			// The height of 15 keeps the box inside the border's title row, above the first row of
			// checkboxes at y 15.
			chkRegistros.setBounds(10, 0, 141, 15);

			{ // compute preferred size
				// Preferred size is the furthest right and bottom edge of any child plus the right
				// and bottom insets. The left and top insets are not added because they are
				// already part of each child's x and y. For panel1 the right column gives a width
				// of 306 + 150 = 456, before insets.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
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
		// The explicit bounds (467 by 155) are what place the panel under the content pane's null
		// layout; the preferred size above does not move it.
		panel1.setBounds(3, 45, 467, 155);

		// ======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Exporta\u00E7\u00E3o", TitledBorder.LEADING, TitledBorder.TOP));
			panel9.setLayout(null);
			panel9.add(txtPasta);
			txtPasta.setBounds(7, 29, 363, 21);

			// ---- label10 ----
			label10.setText("Local para criar o arquivo TXT");
			panel9.add(label10);
			label10.setBounds(7, 16, 151, 13);

			// ---- btnExportar ----
			btnExportar.setText("Exportar");
			btnExportar.setMnemonic('E');
			btnExportar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnExportarActionPerformed(e);
				}
			});
			panel9.add(btnExportar);
			btnExportar.setBounds(374, 24, 86, 26);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel9.getComponentCount(); i++) {
					Rectangle bounds = panel9.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel9.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel9.setMinimumSize(preferredSize);
				panel9.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel9);
		panel9.setBounds(3, 201, 467, 58);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Per\u00EDodo", TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);

			// ---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			// Each label gets its own preferred size at a fixed point, so a longer caption widens
			// the label but shifts no other component.
			label1.setBounds(new Rectangle(new Point(7, 23), label1.getPreferredSize()));

			// ---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(138, 23), label2.getPreferredSize()));

			// ---- txtPeriodoInicial ----
			txtPeriodoInicial.setText("10/2008");
			panel2.add(txtPeriodoInicial);
			txtPeriodoInicial.setBounds(37, 17, 83, txtPeriodoInicial.getPreferredSize().height);
			// The end field has no default text, unlike the start field.
			panel2.add(txtPeriodoFinal);
			txtPeriodoFinal.setBounds(163, 17, 83, txtPeriodoFinal.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		panel2.setBounds(3, 1, 257, 44);

		{ // compute preferred size
			// Same edge-based calculation for the whole window. panel1 ends at 3 + 467 = 470 on
			// the right and panel9 at 201 + 58 = 259 at the bottom, so the content pane asks for
			// 470 by 259 plus its right and bottom insets. pack() then sizes the window from that.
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
		// pack must run before centering so that setLocationRelativeTo uses the final window size.
		pack();
		setLocationRelativeTo(getOwner());

		// Colour and bold font make the master checkbox match the look of the other panels' border
		// titles.
		chkRegistros.setForeground(UIManager.getColor("TitledBorder.titleColor"));
		chkRegistros.setFont(SwingConstants.FONTE_LABEL_BOLD);
		
		txtPasta.setDialogMode(1);
		txtPeriodoInicial.setPattern(2);
		txtPeriodoFinal.setPattern(2);
		
		txtPeriodoInicial.setExibeDefault(true);
		txtPeriodoFinal.setExibeDefault(true);
		chkRegistros.setFont(SwingConstants.FONTE_LABEL_BOLD);
		
		// Focus starts on the start period; Tab then follows period, master box, folder and
		// Exportar, and skips the individual record boxes.
		super.setComponenteFocoInicial(txtPeriodoInicial);
		super.setFocusOrder(txtPeriodoInicial, txtPeriodoFinal, chkRegistros, txtPasta, btnExportar);
	
	}

	@Override
	protected void windowLoad() {
		selecionarOpcoes();
	}

	/**
	 * Flow: confirm, run the export on a MultitecSwingThread, then report success. Validation
	 * failures appear as warnings and any other exception goes to the error screen.
	 */
	private void btnExportarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnExportarActionPerformed
		try {
			
			// Only an explicit NO answer cancels; every other result of the dialog goes on to the
			// export.
			if (Mensagem.exibirMensagem("Confirma geração da IN 86?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;

			// iniciaExecucao returns the thread's outcome; execucao returns true when gerarIn86
			// completes without throwing.
			boolean b = new MultitecSwingThread("Aguarde...", false) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// A new BO is fetched for each export and given this thread's control object
					// before the work starts. That is the only link between the BO and the running
					// thread shown here.
					SGT3501BO bo = ProcessoMultitec.factory.getSGT3501BO();
					bo.setControleThread(getControleThread());
					// Arguments are positional booleans, and their order differs from the
					// on-screen layout: ContasReceber follows ContasPagar, and Exportacao comes
					// before Importacao. A swap still compiles but sends a flag to the wrong
					// record type, so keep this list aligned with gerarIn86's parameter order.
					bo.gerarIn86(txtPasta.getValorString(), txtPeriodoInicial.getValorDate(),
					         txtPeriodoFinal.getValorDate(), chkLctosContabeis.isSelected(), chkSaldosMensais
					               .isSelected(), chkContasPagar.isSelected(), chkContasReceber.isSelected(),
					         chkMestreEmisPropria.isSelected(), chkMestreEmisTerc.isSelected(), chkMestreServico
					               .isSelected(), chkExportacao.isSelected(), chkImportacao.isSelected(), chkEstoque
					               .isSelected(), chkPessoas.isSelected(), chkPlanoContas.isSelected(),
					         chkNatureza.isSelected(), chkItens.isSelected());
					return true;
				}
			}.iniciaExecucao();

			// When the thread reports false, no message is shown.
			if (b)
				Mensagem.exibirMensagem("IN 86 gerada com sucesso.");

		} catch (ValidacaoException va) {
			// Validation problems are shown with their own text as a warning; this handler comes
			// before the general catch so it is matched first.
			Mensagem.exibirMensagem(va.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			// Any other failure, including those from the background work, goes to TelaErro with a
			// generic caption.
			TelaErro.trataErro(ex, "Erro ao gerar IN 86.");
		}

	}//GEN-LAST:event_btnExportarActionPerformed

	/**
	 * Forwards each master-box change to the shared sync routine.
	 */
	private void chkRegistrosItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_chkRegistrosItemStateChanged
		selecionarOpcoes();
	}//GEN-LAST:event_chkRegistrosItemStateChanged

	/**
	 * Copies the master's current state onto each of the fourteen record boxes. Any individual box
	 * can be changed afterwards, but the next master toggle or window load overwrites those
	 * choices. A new record checkbox must be added here as well as to gerarIn86's argument list.
	 */
	private void selecionarOpcoes() {
		chkLctosContabeis.setSelected(chkRegistros.isSelected());
		chkSaldosMensais.setSelected(chkRegistros.isSelected());
		chkContasPagar.setSelected(chkRegistros.isSelected());
		chkContasReceber.setSelected(chkRegistros.isSelected());
		chkMestreEmisPropria.setSelected(chkRegistros.isSelected());
		chkMestreEmisTerc.setSelected(chkRegistros.isSelected());
		chkMestreServico.setSelected(chkRegistros.isSelected());
		chkExportacao.setSelected(chkRegistros.isSelected());
		chkImportacao.setSelected(chkRegistros.isSelected());
		chkEstoque.setSelected(chkRegistros.isSelected());
		chkPessoas.setSelected(chkRegistros.isSelected());
		chkPlanoContas.setSelected(chkRegistros.isSelected());
		chkNatureza.setSelected(chkRegistros.isSelected());
		chkItens.setSelected(chkRegistros.isSelected());
	}

	/**
	 * Public getters from here to the end return the live component instances, so callers can read
	 * or change the screen's state directly.
	 */
	public sam.cliente.swing.kernel.componentes.Panel getPanel1() {
		return panel1;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel2() {
		return panel2;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel1() {
		return label1;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel2() {
		return label2;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtPeriodoInicial() {
		return txtPeriodoInicial;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtPeriodoFinal() {
		return txtPeriodoFinal;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel9() {
		return panel9;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo getTxtPasta() {
		return txtPasta;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel10() {
		return label10;
	}

	public sam.cliente.swing.kernel.componentes.Button getBtnExportar() {
		return btnExportar;
	}

	public sam.cliente.swing.kernel.componentes.CheckBox getChkLctosContabeis() {
		return chkLctosContabeis;
	}

	public sam.cliente.swing.kernel.componentes.CheckBox getChkSaldosMensais() {
		return chkSaldosMensais;
	}

	public sam.cliente.swing.kernel.componentes.CheckBox getChkContasPagar() {
		return chkContasPagar;
	}

	public sam.cliente.swing.kernel.componentes.CheckBox getChkMestreEmisPropria() {
		return chkMestreEmisPropria;
	}

	public sam.cliente.swing.kernel.componentes.CheckBox getChkMestreEmisTerc() {
		return chkMestreEmisTerc;
	}

	public sam.cliente.swing.kernel.componentes.CheckBox getChkEstoque() {
		return chkEstoque;
	}

	public sam.cliente.swing.kernel.componentes.CheckBox getChkImportacao() {
		return chkImportacao;
	}

	public sam.cliente.swing.kernel.componentes.CheckBox getChkExportacao() {
		return chkExportacao;
	}

	public sam.cliente.swing.kernel.componentes.CheckBox getChkMestreServico() {
		return chkMestreServico;
	}

	public sam.cliente.swing.kernel.componentes.CheckBox getChkItens() {
		return chkItens;
	}

	public sam.cliente.swing.kernel.componentes.CheckBox getChkNatureza() {
		return chkNatureza;
	}

	public sam.cliente.swing.kernel.componentes.CheckBox getChkPlanoContas() {
		return chkPlanoContas;
	}

	public sam.cliente.swing.kernel.componentes.CheckBox getChkPessoas() {
		return chkPessoas;
	}

	public sam.cliente.swing.kernel.componentes.CheckBox getChkContasReceber() {
		return chkContasReceber;
	}

	public sam.cliente.swing.kernel.componentes.CheckBox getChkRegistros() {
		return chkRegistros;
	}
}
