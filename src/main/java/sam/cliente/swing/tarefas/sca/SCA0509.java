/*
 * Builds a dialog that gathers two code ranges (under the "Trabalhadores" and "Centro de Custo"
 * borders), a period, a field choice and an event, then passes them to SCA0509BO.gerarHorasExtras.
 * initComponents lays out the widgets and binds each navigation field to a ControleDeNavegacao,
 * and it also creates the Ab01DAO that windowLoad needs. windowLoad fills the field combo from up
 * to 20 lookup keys and closes the dialog if none resolve. btnGerar validates the inputs, asks for
 * confirmation and runs the business call inside a MultitecSwingThread. The dialog closes only
 * after the run reports success.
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA0509BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab93;

/**
 * The components are created in initComponents and stored in the fields declared near the end, so
 * everything after initComponents may assume they are non-null.
 */
public class SCA0509 extends TelaProcesso {
	public SCA0509(Frame owner) {
		super(owner);
		setTitle("SCA0509 - Horas Extras na Interjornada");
		initComponents();
	}

	/**
	 * Besides building and placing every component, this method prepares the state the other
	 * methods read: the navigation controllers, the Ab01DAO used by comporNomesCamposFolha, and
	 * default dates covering the whole current month.
	 */
	private void initComponents() {
		this.lblDataInicial = new Label();
		this.txtDataInicial = new TextFieldData();
		this.txtDataFinal = new TextFieldData();
		this.label1 = new Label();
		this.lblAb83dvt = new Label();
		this.cmbCampo = new ComboBox();
		this.label9 = new Label();
		this.nvgAb93evento = new TextFieldNavegacao();
		this.lblAb93nome = new Label();
		this.btnGerar = new Button();
		this.panel2 = new Panel();
		this.nvgAb83TrabIni = new TextFieldNavegacao();
		this.nvgAb83TrabFim = new TextFieldNavegacao();
		this.label2 = new Label();
		this.label3 = new Label();
		this.lblAb83TrabIni = new Label();
		this.lblAb83TrabFim = new Label();
		this.btlAb83 = new ButtonList();
		this.panel3 = new Panel();
		this.nvgAb20CCIni = new TextFieldNavegacao();
		this.nvgAb20CCFim = new TextFieldNavegacao();
		this.label4 = new Label();
		this.label5 = new Label();
		this.lblAb20CCIni = new Label();
		this.lblAb20CCFim = new Label();
		this.btlAb20 = new ButtonList();
		Container contentPane = this.getContentPane();
		// With no layout manager every child is placed by its setBounds call, so moving one widget
		// means editing its coordinates by hand, and overlapping bounds are not detected.
		contentPane.setLayout(null);

		// ---- lblDataInicial ----
		this.lblDataInicial.setText("Período");
		contentPane.add(this.lblDataInicial);
		this.lblDataInicial.setBounds(8, 171, 38, 14);
		contentPane.add(this.txtDataInicial);
		this.txtDataInicial.setBounds(48, 164, 100, 21);
		contentPane.add(this.txtDataFinal);
		this.txtDataFinal.setBounds(183, 164, 100, 21);

		// ---- label1 ----
		this.label1.setText("a");
		contentPane.add(this.label1);
		this.label1.setBounds(163, 171, 15, this.label1.getPreferredSize().height);

		// ---- lblAb83dvt ----
		this.lblAb83dvt.setText("Campo");
		contentPane.add(this.lblAb83dvt);
		this.lblAb83dvt.setBounds(295, 171, 37, 14);
		contentPane.add(this.cmbCampo);
		this.cmbCampo.setBounds(335, 165, 140, 20);

		// ---- label9 ----
		this.label9.setText("Evento");
		contentPane.add(this.label9);
		this.label9.setBounds(8, 202, 38, 14);

		// ---- nvgAb93evento ----
		this.nvgAb93evento.setMaxLength(4);
		contentPane.add(this.nvgAb93evento);
		this.nvgAb93evento.setBounds(48, 196, 58, 20);

		// ---- lblAb93nome ----
		this.lblAb93nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(this.lblAb93nome);
		this.lblAb93nome.setBounds(108, 196, 367, 20);

		// ---- btnGerar ----
		this.btnGerar.setText("Gerar");
		this.btnGerar.setMnemonic('G');
		this.btnGerar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				SCA0509.this.btnGerarActionPerformed(e);
			}
		});
		contentPane.add(this.btnGerar);
		this.btnGerar.setBounds(200, 236, 91, 26);

		// ======== panel2 ========
		{
			// panel2 and panel3 share the same inner geometry: labels at x 8, code fields at x 44
			// and rows at y 17 and 44, so the two boxes line up when stacked.
			this.panel2.setBorder(new TitledBorder(null, "Trabalhadores", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new java.awt.Font("Tahoma", Font.BOLD, 11)));
			this.panel2.setLayout(null);

			// ---- nvgAb83TrabIni ----
			this.nvgAb83TrabIni.setMaxLength(10);
			this.panel2.add(this.nvgAb83TrabIni);
			this.nvgAb83TrabIni.setBounds(44, 17, 101, 20);

			// ---- nvgAb83TrabFim ----
			this.nvgAb83TrabFim.setMaxLength(10);
			this.panel2.add(this.nvgAb83TrabFim);
			this.nvgAb83TrabFim.setBounds(44, 44, 101, 20);

			// ---- label2 ----
			this.label2.setText("Inicial");
			this.panel2.add(this.label2);
			this.label2.setBounds(new Rectangle(new Point(8, 23), this.label2.getPreferredSize()));

			// ---- label3 ----
			this.label3.setText("Final");
			this.panel2.add(this.label3);
			this.label3.setBounds(new Rectangle(new Point(8, 50), this.label3.getPreferredSize()));

			// ---- lblAb83TrabIni ----
			this.lblAb83TrabIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel2.add(this.lblAb83TrabIni);
			this.lblAb83TrabIni.setBounds(147, 17, 266, 20);

			// ---- lblAb83TrabFim ----
			this.lblAb83TrabFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel2.add(this.lblAb83TrabFim);
			this.lblAb83TrabFim.setBounds(147, 44, 266, 20);
			this.panel2.add(this.btlAb83);
			this.btlAb83.setBounds(421, 24, 40, 32);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// The preferred size is the farthest right and bottom edge of any child. Here
				// btlAb83 ends at 421 + 40 = 461 and the code fields end at 44 + 20 = 64, giving
				// 461 by 64 before the insets are added.
				for (int i = 0; i < this.panel2.getComponentCount(); i++) {
					Rectangle bounds = this.panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				// Only the right and bottom insets are added, because the children's x and y
				// coordinates already include the space for the left and top border.
				Insets insets = this.panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel2.setMinimumSize(preferredSize);
				this.panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel2);
		this.panel2.setBounds(4, 4, 473, 76);

		// ======== panel3 ========
		{
			this.panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new java.awt.Font("Tahoma", Font.BOLD, 11)));
			this.panel3.setLayout(null);

			// ---- nvgAb20CCIni ----
			this.nvgAb20CCIni.setMaxLength(7);
			this.panel3.add(this.nvgAb20CCIni);
			this.nvgAb20CCIni.setBounds(44, 17, 80, 20);

			// ---- nvgAb20CCFim ----
			this.nvgAb20CCFim.setMaxLength(7);
			this.panel3.add(this.nvgAb20CCFim);
			this.nvgAb20CCFim.setBounds(44, 44, 80, 20);

			// ---- label4 ----
			this.label4.setText("Inicial");
			this.panel3.add(this.label4);
			this.label4.setBounds(new Rectangle(new Point(8, 23), this.label4.getPreferredSize()));

			// ---- label5 ----
			this.label5.setText("Final");
			this.panel3.add(this.label5);
			this.label5.setBounds(new Rectangle(new Point(8, 50), this.label5.getPreferredSize()));

			// ---- lblAb20CCIni ----
			this.lblAb20CCIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel3.add(this.lblAb20CCIni);
			this.lblAb20CCIni.setBounds(122, 17, 291, 20);

			// ---- lblAb20CCFim ----
			this.lblAb20CCFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel3.add(this.lblAb20CCFim);
			this.lblAb20CCFim.setBounds(122, 44, 291, 20);

			// ---- btlAb20 ----
			this.panel3.add(this.btlAb20);
			this.btlAb20.setBounds(421, 24, 40, 33);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// Same edge scan for panel3: btlAb20 reaches 421 + 40 = 461 wide and the lower row
				// reaches 44 + 20 = 64 high.
				for (int i = 0; i < this.panel3.getComponentCount(); i++) {
					Rectangle bounds = this.panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel3.setMinimumSize(preferredSize);
				this.panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel3);
		this.panel3.setBounds(4, 79, 473, 76);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// For the content pane, panel2 and panel3 end at 4 + 473 = 477, which is wider than
			// cmbCampo's 335 + 140 = 475. btnGerar sets the height at 236 + 26 = 262.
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
		// pack sizes the window from the preferred size set just above, because no layout manager
		// computes one. The window must be packed before it is centred on its owner, since
		// centring uses the packed size.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());

		// comporNomesCamposFolha reads this field, so the DAO must be set before windowLoad runs.
		this.ab01dao = RootDAO.factory.getAb01DAO();

		// TRABALHADOR INICIAL / FINAL
		this.controleAb83TrabIni = new ControleDeNavegacao(Ab83.class);
		this.controleAb83TrabIni.adicionaComponente(this.nvgAb83TrabIni, "ab83codigo");
		this.controleAb83TrabIni.adicionaComponente(this.lblAb83TrabIni, "ab83nome");
		this.controleAb83TrabFim = new ControleDeNavegacao(Ab83.class);
		this.controleAb83TrabFim.adicionaComponente(this.nvgAb83TrabFim, "ab83codigo");
		this.controleAb83TrabFim.adicionaComponente(this.lblAb83TrabFim, "ab83nome");
		this.btlAb83.configurarButtonList(this, "Trabalhadores", new String[] { "ab83codigo;Código", "ab83nome;Nome" }, this.controleAb83TrabIni, this.controleAb83TrabFim);

		// CENTRO DE CUSTO INICIAL / FINAL
		this.controleAb20CCIni = new ControleDeNavegacao(Ab20.class);
		this.controleAb20CCIni.adicionaComponente(this.nvgAb20CCIni, "ab20codigo");
		this.controleAb20CCIni.adicionaComponente(this.lblAb20CCIni, "ab20nome");
		this.controleAb20CCFim = new ControleDeNavegacao(Ab20.class);
		this.controleAb20CCFim.adicionaComponente(this.nvgAb20CCFim, "ab20codigo");
		this.controleAb20CCFim.adicionaComponente(this.lblAb20CCFim, "ab20nome");
		this.btlAb20.configurarButtonList(this, "Centro de Custo", new String[] { "ab20codigo;Código", "ab20nome;Nome" }, this.controleAb20CCIni, this.controleAb20CCFim);

		// EVENTO
		this.controleAb93 = new ControleDeNavegacao(Ab93.class);
		this.controleAb93.adicionaComponente(this.nvgAb93evento, "ab93codigo");
		this.controleAb93.adicionaComponente(this.lblAb93nome, "ab93nome");

		// DATA
		Calendar dataTmp = new GregorianCalendar();
		dataTmp.setTime(new Date());
		dataTmp.set(Calendar.DAY_OF_MONTH, 1);
		this.txtDataInicial.setValor(dataTmp.getTime());
		dataTmp.set(Calendar.DAY_OF_MONTH, dataTmp.getActualMaximum(Calendar.DAY_OF_MONTH));
		this.txtDataFinal.setValor(dataTmp.getTime());

		// Seta foco no trabalh inicial
		super.setComponenteFocoInicial(nvgAb83TrabIni);
		super.setFocusOrder(nvgAb83TrabIni, nvgAb83TrabFim, nvgAb20CCIni, nvgAb20CCFim, txtDataInicial, txtDataFinal, cmbCampo, nvgAb93evento, btnGerar);
	}

	@Override
	protected void windowLoad() {
		try {
			// define codigos finais caso nao sejam definidos
			ControleDeNavegacao.inicialFinal(controleAb83TrabIni, controleAb83TrabFim);
			ControleDeNavegacao.inicialFinal(controleAb20CCIni, controleAb20CCFim);

			List<String> campos = new ArrayList<>();
			// Indices 0 to 19 are probed, and only those whose lookup returns a value are kept.
			// The combo therefore holds between 0 and 20 entries, each in index order.
			for (int i = 0; i < 20; i++) {
				String tmp = comporNomesCamposFolha(i);
				if (tmp != null)
					campos.add(tmp);
			}

			// When no index resolves, the user is warned and the dialog is closed before any combo
			// item is added.
			if (campos == null || campos.size() == 0) {
				Mensagem.exibirMensagem("Necessário cadastrar um campo para horas extras na interjornada.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}

			// Each item starts with a two-digit index prefix. btnGerar passes 2 to getStartNumber
			// on the selected item.
			for (String campo : campos) {
				cmbCampo.addItem(campo);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	/**
	 * The checks run in order: start date, end date, then event. The first one that fails shows a
	 * warning, moves focus to the empty field and stops without calling the business object.
	 */
	private void btnGerarActionPerformed(ActionEvent e) {
		if (txtDataInicial.getValorDate() == null) {
			Mensagem.exibirMensagem("Necessário informar a data inicial.", TipoMensagem.WARNING);
			txtDataInicial.requestFocus();
			return;
		}
		if (txtDataFinal.getValorDate() == null) {
			Mensagem.exibirMensagem("Necessário informar a data final.", TipoMensagem.WARNING);
			txtDataFinal.requestFocus();
			return;
		}

		// The event is read here on the click, and it is final so that the anonymous thread below
		// can capture it.
		final Ab93 evento = (Ab93) controleAb93.getObjeto();
		if (evento == null) {
			Mensagem.exibirMensagem("Necessário informar o evento.", TipoMensagem.WARNING);
			nvgAb93evento.requestFocus();
			return;
		}

		// 1 = resposta negativa
		if (Mensagem.exibirMensagem("Confirma geração das horas extras?", TipoMensagem.QUESTION) != JOptionPane.NO_OPTION) {
			try {
				// The business object is fetched inside execucao and given the thread's control
				// object through setControleThread, so it works under that thread's control.
				MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
					@Override
					public boolean execucao() throws Exception, ThreadCanceladaException {
						SCA0509BO bo = ProcessoMultitec.factory.getSCA0509BO();
						bo.setControleThread(getControleThread());
						// The date fields, combo and ButtonLists are read inside execucao, at the
						// moment it runs, not when the button was clicked.
						bo.gerarHorasExtras(btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), cmbCampo.getStartNumber(2), evento);
						return true;
					}
				};
				// On success the dialog is closed. When iniciaExecucao returns false, nothing is
				// shown and the dialog stays open.
				if (thread.iniciaExecucao()) {
					Mensagem.exibirMensagem("Horas extras geradas com sucesso.");
					super.dispose();
				}
			} catch (ValidacaoException e1) {
				Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
			} catch (Exception e1) {
				TelaErro.trataErro(e1, "Erro ao gerar horas extras.");
			}
		}
	}

	/**
	 * Returns null when the key has no value. windowLoad relies on that null to skip the index.
	 */
	private String comporNomesCamposFolha(int indice) {
		// The index is padded to two digits, so 7 gives the key HORASFOLHA07 and 12 gives
		// HORASFOLHA12.
		String campo = indice < 10 ? "HORASFOLHA0" + indice : "HORASFOLHA" + indice;
		// The lookup uses the built key together with "SCA".
		String result = ab01dao.findOneStringByCcp(campo, "SCA");
		if (result != null)
			result = indice < 10 ? "0" + indice + "-" + result : indice + "-" + result;
		return result;
	}

	private Label lblDataInicial;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Label label1;
	private Label lblAb83dvt;
	private ComboBox cmbCampo;
	private Label label9;
	private TextFieldNavegacao nvgAb93evento;
	private Label lblAb93nome;
	private Button btnGerar;
	private Panel panel2;
	private TextFieldNavegacao nvgAb83TrabIni;
	private TextFieldNavegacao nvgAb83TrabFim;
	private Label label2;
	private Label label3;
	private Label lblAb83TrabIni;
	private Label lblAb83TrabFim;
	private ButtonList btlAb83;
	private Panel panel3;
	private TextFieldNavegacao nvgAb20CCIni;
	private TextFieldNavegacao nvgAb20CCFim;
	private Label label4;
	private Label label5;
	private Label lblAb20CCIni;
	private Label lblAb20CCFim;
	private ButtonList btlAb20;

	/**
	 * The initial and final controllers in each pair are used together. The ButtonLists combine
	 * them into ranges, and windowLoad passes them to inicialFinal as pairs.
	 */
	private ControleDeNavegacao controleAb83TrabIni;
	private ControleDeNavegacao controleAb83TrabFim;
	private ControleDeNavegacao controleAb20CCIni;
	private ControleDeNavegacao controleAb20CCFim;
	private ControleDeNavegacao controleAb93;
	/**
	 * This DAO is set at the end of initComponents. It is null before then, so
	 * comporNomesCamposFolha cannot be called earlier.
	 */
	private Ab01DAO ab01dao;

	/**
	 * These getters return the live components with no copying. Changing a returned component
	 * changes what btnGerar later reads.
	 */
	public Label getLblDataInicial() {
		return lblDataInicial;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLblAb83dvt() {
		return lblAb83dvt;
	}

	public ComboBox getCmbCampo() {
		return cmbCampo;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldNavegacao getNvgAb93evento() {
		return nvgAb93evento;
	}

	public Label getLblAb93nome() {
		return lblAb93nome;
	}

	public Button getBtnGerar() {
		return btnGerar;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgAb83TrabIni() {
		return nvgAb83TrabIni;
	}

	public TextFieldNavegacao getNvgAb83TrabFim() {
		return nvgAb83TrabFim;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLblAb83TrabIni() {
		return lblAb83TrabIni;
	}

	public Label getLblAb83TrabFim() {
		return lblAb83TrabFim;
	}

	public ButtonList getBtlAb83() {
		return btlAb83;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldNavegacao getNvgAb20CCIni() {
		return nvgAb20CCIni;
	}

	public TextFieldNavegacao getNvgAb20CCFim() {
		return nvgAb20CCFim;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLblAb20CCIni() {
		return lblAb20CCIni;
	}

	public Label getLblAb20CCFim() {
		return lblAb20CCFim;
	}

	/**
	 * btlAb20 is the ButtonList that btnGerar uses to build the second range, so a caller that
	 * changes it through this getter changes the range sent to gerarHorasExtras.
	 */
	public ButtonList getBtlAb20() {
		return btlAb20;
	}
}
