/*
 * Collects a worker code range, an event code range, a date period, a file name and a target
 * directory, then asks SCA0508BO to write a text file from them. initComponents builds the window
 * with absolute positioning and binds each code field to the label showing that record's name
 * through four navigation controls. windowLoad then seeds each initial/final pair. The "Gerar Txt"
 * button asks for confirmation, runs the export on a MultitecSwingThread, and closes the dialog
 * only when that run reports success.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA0508BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab93;

/**
 * Process dialog built on TelaProcesso; the constructor builds all components, the framework calls
 * windowLoad afterwards, and the only action the user can start is the export button.
 */
public class SCA0508 extends TelaProcesso {

	private Panel panel2;
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	private ButtonList btlAb83;
	private Panel panel5;
	private TextFieldData txtPeriodoFinal;
	private TextFieldData txtPeriodoInicial;
	private Label label5;
	private Label label6;
	private Button btnGerarTXT;
	private Panel panel4;
	private Label label7;
	private TextFieldString txtNomeArq;
	private Label label8;
	private TextFieldArquivo txtLocalGeraArq;
	private Panel panel6;
	private TextFieldNavegacao nvgAb93eveIni;
	private TextFieldNavegacao nvgAb93eveFim;
	private Label label9;
	private Label label10;
	private Label lblAb93eveIni;
	private Label lblAb93eveFim;
	private ButtonList btlAb93;

	/**
	 * Each pair of controls backs one range: the Ini control feeds the initial code field and name
	 * label, the Fim control feeds the final ones, and the matching ButtonList reads both to build
	 * its where clause.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;
	private ControleDeNavegacao controleAb93eveIni;
	private ControleDeNavegacao controleAb93eveFim;

	/**
	 * The title is set before initComponents so that pack() there sizes a window that already has
	 * its title.
	 */
	public SCA0508(Frame frame) {
		super(frame);
		setTitle("SCA0508 - Exportar Pontos por Eventos em Txt");
		initComponents();
	}

	@SuppressWarnings("all")
	protected void initComponents() {

		panel2 = new Panel();
		nvgAb83trabIni = new TextFieldNavegacao();
		nvgAb83trabFim = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		lblAb83nomeIni = new Label();
		lblAb83nomeFim = new Label();
		btlAb83 = new ButtonList();
		panel5 = new Panel();
		txtPeriodoFinal = new TextFieldData();
		txtPeriodoInicial = new TextFieldData();
		label5 = new Label();
		label6 = new Label();
		btnGerarTXT = new Button();
		panel4 = new Panel();
		label7 = new Label();
		txtNomeArq = new TextFieldString();
		label8 = new Label();
		txtLocalGeraArq = new TextFieldArquivo();
		panel6 = new Panel();
		nvgAb93eveIni = new TextFieldNavegacao();
		nvgAb93eveFim = new TextFieldNavegacao();
		label9 = new Label();
		label10 = new Label();
		lblAb93eveIni = new Label();
		lblAb93eveFim = new Label();
		btlAb93 = new ButtonList();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout no manager positions children, so every component needs an explicit
		// setBounds or it stays zero-sized and invisible.
		contentPane.setLayout(null);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Trabalhadores", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			// ---- nvgAb83trabIni ----
			nvgAb83trabIni.setMaxLength(10);
			panel2.add(nvgAb83trabIni);
			nvgAb83trabIni.setBounds(41, 18, 101, 20);

			// ---- nvgAb83trabFim ----
			nvgAb83trabFim.setMaxLength(10);
			panel2.add(nvgAb83trabFim);
			nvgAb83trabFim.setBounds(41, 43, 101, 20);

			// ---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			// Labels with text are placed at a fixed point and given their own preferred size, so
			// a longer caption grows rightward rather than being clipped.
			label1.setBounds(new Rectangle(new Point(8, 24), label1.getPreferredSize()));

			// ---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 49), label2.getPreferredSize()));

			// ---- lblAb83nomeIni ----
			lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeIni);
			lblAb83nomeIni.setBounds(144, 18, 314, 20);

			// ---- lblAb83nomeFim ----
			lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeFim);
			lblAb83nomeFim.setBounds(144, 43, 314, 20);

			// ---- btlAb83 ----
			panel2.add(btlAb83);
			btlAb83.setBounds(465, 24, 39, 32);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// Preferred size is the farthest right and bottom edge of any child. For panel2
				// the ButtonList ends at 465+39=504 and the final code field ends at 43+20=63, so
				// the size becomes 504 by 63 before the insets are added.
				for (int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				// Only the right and bottom insets are added, because child coordinates already
				// start inside the panel and so already include the left and top border space.
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		// In the null-layout content pane, this fixed 513x73 box decides what is shown; the
		// computed preferred size above does not affect placement here.
		panel2.setBounds(0, 0, 513, 73);

		// ======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			// ---- txtPeriodoFinal ----
			panel5.add(txtPeriodoFinal);
			txtPeriodoFinal.setBounds(41, 45, 105, 20);

			// ---- txtPeriodoInicial ----
			panel5.add(txtPeriodoInicial);
			txtPeriodoInicial.setBounds(41, 19, 105, 20);

			// ---- label5 ----
			label5.setText("Inicial");
			panel5.add(label5);
			label5.setBounds(8, 25, 27, 14);

			// ---- label6 ----
			label6.setText("Final");
			panel5.add(label6);
			label6.setBounds(8, 51, 22, 14);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel5.getComponentCount(); i++) {
					Rectangle bounds = panel5.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel5.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel5.setMinimumSize(preferredSize);
				panel5.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel5);
		// The rows stack as panel2 at y 0–73, panel6 at y 72–145 and then panel5 and panel4 side
		// by side at y 144–220, so neighbouring panels overlap by one pixel.
		panel5.setBounds(0, 144, 154, 76);

		// ---- btnGerarTXT ----
		btnGerarTXT.setText("Gerar Txt");
		// Alt+G triggers the same listener as a click.
		btnGerarTXT.setMnemonic('G');
		// The anonymous listener only forwards to btnGerarTXTActionPerformed, so the export logic
		// sits in one named method.
		btnGerarTXT.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGerarTXTActionPerformed(e);
			}
		});
		contentPane.add(btnGerarTXT);
		btnGerarTXT.setBounds(388, 226, 123, 31);

		// ======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Exporta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			// ---- label7 ----
			label7.setText("Nome do arquivo");
			panel4.add(label7);
			label7.setBounds(new Rectangle(new Point(7, 25), label7.getPreferredSize()));
			panel4.add(txtNomeArq);
			txtNomeArq.setBounds(95, 19, 254, 20);

			// ---- label8 ----
			label8.setText("Local");
			panel4.add(label8);
			label8.setBounds(new Rectangle(new Point(7, 51), label8.getPreferredSize()));
			panel4.add(txtLocalGeraArq);
			// The Local field starts further left than the name field because its label "Local" is
			// shorter; both fields end at x=349.
			txtLocalGeraArq.setBounds(41, 45, 308, 20);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel4.getComponentCount(); i++) {
					Rectangle bounds = panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel4.setMinimumSize(preferredSize);
				panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel4);
		panel4.setBounds(157, 144, 356, 76);

		// ======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Evento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel6.setLayout(null);

			// ---- nvgAb93eveIni ----
			nvgAb93eveIni.setMaxLength(7);
			panel6.add(nvgAb93eveIni);
			// The event code fields take their height from their own preferred size, unlike the
			// worker fields, which use a fixed 20.
			nvgAb93eveIni.setBounds(41, 18, 60, nvgAb93eveIni.getPreferredSize().height);

			// ---- nvgAb93eveFim ----
			nvgAb93eveFim.setMaxLength(7);
			panel6.add(nvgAb93eveFim);
			nvgAb93eveFim.setBounds(41, 43, 60, nvgAb93eveFim.getPreferredSize().height);

			// ---- label9 ----
			label9.setText("Inicial");
			panel6.add(label9);
			label9.setBounds(new Rectangle(new Point(7, 24), label9.getPreferredSize()));

			// ---- label10 ----
			label10.setText("Final");
			panel6.add(label10);
			label10.setBounds(new Rectangle(new Point(7, 49), label10.getPreferredSize()));

			// ---- lblAb93eveIni ----
			lblAb93eveIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel6.add(lblAb93eveIni);
			lblAb93eveIni.setBounds(103, 18, 355, 20);

			// ---- lblAb93eveFim ----
			lblAb93eveFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel6.add(lblAb93eveFim);
			lblAb93eveFim.setBounds(103, 43, 355, 20);

			// ---- btlAb93 ----
			panel6.add(btlAb93);
			btlAb93.setBounds(465, 24, 39, 33);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel6.getComponentCount(); i++) {
					Rectangle bounds = panel6.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel6.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel6.setMinimumSize(preferredSize);
				panel6.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel6);
		panel6.setBounds(0, 72, 513, 73);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// The content pane's size comes from its farthest child edges: the right edge is 513
			// (panel2, panel6 and panel4 all end there) and the bottom edge is the button's
			// 226+31=257.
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

		// pack() must come after the content pane's preferred size is set, or the window would be
		// sized from an empty preferred size; centering happens only after packing so it uses the
		// final dimensions.
		pack();
		setLocationRelativeTo(getOwner());

		// This override limits worker lookups to rows where ab83sca equals 1, with the company
		// clause from RootDAO.getWhereEmpresa joined by AND. It ignores codigoAtual, so the filter
		// never depends on the code being typed.
		controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigoAtual) {
				return ParametrosWhere.createWhere("ab83sca = :sca " + RootDAO.getWhereEmpresa("AND", Ab83.class, SCA0508.this.getIdClientServer()), "sca", 1);
			}
		};
		// The string keys name the record property each component shows: the code field holds
		// ab83codigo and the read-only label receives ab83nome.
		controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
		controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");
		// The final control repeats the initial control's filter, so both ends of the range come
		// from the same set of records.
		controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigoAtual) {
				return ParametrosWhere.createWhere("ab83sca = :sca " + RootDAO.getWhereEmpresa("AND", Ab83.class, SCA0508.this.getIdClientServer()), "sca", 1);
			}
		};
		controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
		controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");
		// Each column entry is "property;caption". The list is tied to both controls, so a pick in
		// the list can fill the initial and final fields.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[]{ "ab83codigo;C\u00f3digo", "ab83nome;Nome" }, controleAb83trabIni, controleAb83trabFim);

		// The event controls do not override getWhereNavegacao, so their lookups use
		// ControleDeNavegacao's own default filtering.
		controleAb93eveIni = new ControleDeNavegacao(Ab93.class);
		controleAb93eveIni.adicionaComponente(nvgAb93eveIni, "ab93codigo");
		controleAb93eveIni.adicionaComponente(lblAb93eveIni, "ab93nome");
		controleAb93eveFim = new ControleDeNavegacao(Ab93.class);
		controleAb93eveFim.adicionaComponente(nvgAb93eveFim, "ab93codigo");
		controleAb93eveFim.adicionaComponente(lblAb93eveFim, "ab93nome");
		btlAb93.configurarButtonList(this, "Evento", new String[]{ "ab93codigo;C\u00f3digo", "ab93nome;Nome" }, controleAb93eveIni, controleAb93eveFim);

		// Both date fields are set to show their default value, so the period starts filled in
		// instead of blank.
		txtPeriodoInicial.setExibeDefault(true);
		txtPeriodoFinal.setExibeDefault(true);
		// Only a folder is picked here; the file name comes separately from txtNomeArq and both go
		// to the business object as plain strings.
		txtLocalGeraArq.setDialogMode(JFileChooser.DIRECTORIES_ONLY);

		// Focus order runs through the screen top to bottom and ends on the export button, so Tab
		// walks the inputs in the order they are filled.
		super.setComponenteFocoInicial(nvgAb83trabIni);
		super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, nvgAb93eveIni, nvgAb93eveFim, txtPeriodoInicial, txtPeriodoFinal, txtNomeArq, txtLocalGeraArq, btnGerarTXT);

	}

	@Override
	protected void windowLoad() {
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
			ControleDeNavegacao.inicialFinal(controleAb93eveIni, controleAb93eveFim);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	/**
	 * Only an explicit NO_OPTION answer aborts. Any other return value from the confirmation,
	 * including closing the prompt, goes on to the export.
	 */
	private void btnGerarTXTActionPerformed(ActionEvent e) {
		try {
			if (Mensagem.exibirMensagem("Confirma geração do Txt?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;

			// iniciaExecucao returns the thread's outcome, and execucao returns true only after
			// the business call completes without throwing, so the success branch runs only for a
			// finished export.
			if (new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {

					// A new business object is obtained on every click, and it receives the
					// thread's control before the export call so that the call runs under this
					// thread's progress and cancellation handling.
					SCA0508BO sca0508 = ProcessoMultitec.factory.getSCA0508BO();
					sca0508.setControleThread(getControleThread());
					// Range filters come from the ButtonLists rather than from the raw code
					// fields, so the worker and event bounds arrive as where clauses while the
					// dates, name and folder arrive as values.
					sca0508.gerarArquivoPontosPorEventos(
							btlAb83.getWhereInicialFinal(), btlAb93.getWhereInicialFinal(),
							txtPeriodoInicial.getValorDate(), txtPeriodoFinal.getValorDate(),
							txtNomeArq.getValorString(), txtLocalGeraArq.getValorString());
					return true;
				}
			}.iniciaExecucao()) {
				// The dialog closes only after the success message is acknowledged; on any failure
				// it stays open with its inputs intact.
				Mensagem.exibirMensagem("Txt gerado com sucesso.");
				super.dispose();
			}

		} catch (ValidacaoException e2) {
			// Validation problems are shown as a warning carrying the exception's own message, and
			// the dialog stays open for correction.
			Mensagem.exibirMensagem(e2.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e2) {
			// Any other failure, including one thrown while the export runs, goes to TelaErro with
			// a fixed caption and leaves the dialog open.
			TelaErro.trataErro(e2, "Erro ao gerar arquivo Txt");
		}
	}

	/**
	 * The getters below return the live component instances with no copying, so callers changing
	 * them alter this dialog directly.
	 */
	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgAb83trabIni() {
		return nvgAb83trabIni;
	}

	public TextFieldNavegacao getNvgAb83trabFim() {
		return nvgAb83trabFim;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblAb83nomeIni() {
		return lblAb83nomeIni;
	}

	public Label getLblAb83nomeFim() {
		return lblAb83nomeFim;
	}

	public ButtonList getBtlAb83() {
		return btlAb83;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public TextFieldData getTxtPeriodoFinal() {
		return txtPeriodoFinal;
	}

	public TextFieldData getTxtPeriodoInicial() {
		return txtPeriodoInicial;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Button getBtnGerarTXT() {
		return btnGerarTXT;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldString getTxtNomeArq() {
		return txtNomeArq;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldArquivo getTxtLocalGeraArq() {
		return txtLocalGeraArq;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public TextFieldNavegacao getNvgAb93eveIni() {
		return nvgAb93eveIni;
	}

	public TextFieldNavegacao getNvgAb93eveFim() {
		return nvgAb93eveFim;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLblAb93eveIni() {
		return lblAb93eveIni;
	}

	public Label getLblAb93eveFim() {
		return lblAb93eveFim;
	}

	public ButtonList getBtlAb93() {
		return btlAb93;
	}

}
