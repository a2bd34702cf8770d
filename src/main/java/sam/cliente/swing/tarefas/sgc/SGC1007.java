/*
 * Shows a report dialog that collects a reference date, a range of accounting accounts (Ab21) and
 * a range of cost centres (Ab20), then asks SGC1007BO for the report data on a background thread.
 * The constructor lays out every component by hand and wires a navigation control to each code
 * field, so lookups only offer codes of the expected length. When the window loads, windowLoad
 * keeps offering SGC0601 until the ATUALIZARCTAS parameter reads zero or null, or closes the
 * dialog if the user declines, and then fills in the default date. Before printing, preImprimir
 * requires a date, and executaImprimir adds the title and month/year parameters and stores the
 * result in the inherited print field.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sgc.SGC1007BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;

public class SGC1007 extends TelaRelatorio {
	private Panel pnlControleAb21;
	private Label labelAb21codigoIni;
	private TextFieldNavegacao nvgAb21codigoIni;
	private Label lblAb21nomeIni;
	private Label labelAb21codigoFin;
	private TextFieldNavegacao nvgAb21codigoFin;
	private Label lblAb21nomeFin;
	private ButtonList btlAb21;
	private Panel pnlControleAb20;
	private Label labelAb20codigoIni;
	private TextFieldNavegacao nvgAb20codigoIni;
	private Label lblAb20nomeIni;
	private Label labelAb20codigoFin;
	private TextFieldNavegacao nvgAb20codigoFin;
	private Label lblAb20nomeFin;
	private ButtonList btlAb20;
	private Label label3;
	private TextFieldData txtData;
	/**
	 * Each navigation control links one code field to its name label, and the Ini/Fin pair of each
	 * range is handed to that range's ButtonList.
	 */
	private ControleDeNavegacao controleAb21Ini;
	private ControleDeNavegacao controleAb21Fin;
	private ControleDeNavegacao controleAb20Ini;
	private ControleDeNavegacao controleAb20Fin;

	/**
	 * Used only in windowLoad, to read the ATUALIZARCTAS and DATAATUAL parameters.
	 */
	private Ab01DAO ab01Dao;

	/**
	 * The report name is set after initComponents, and executaImprimir later sends that text as
	 * TITULO_RELATORIO.
	 */
	public SGC1007(Frame frame) {
		super(frame);
		setTitle("SGC1007 - Centros de Custo por Conta Contábil");
		initComponents();
		super.getTxtNomeRelatorio().setText("Centros de Custo por Conta Contábil");
	}

	/**
	 * Every container here uses a null layout, so each child gets explicit bounds, and each
	 * panel's size is worked out from its children before the panel is placed.
	 */
	protected void initComponents() {
		this.pnlControleAb21 = new Panel();
		this.labelAb21codigoIni = new Label();
		this.nvgAb21codigoIni = new TextFieldNavegacao();
		this.lblAb21nomeIni = new Label();
		this.labelAb21codigoFin = new Label();
		this.nvgAb21codigoFin = new TextFieldNavegacao();
		this.lblAb21nomeFin = new Label();
		this.btlAb21 = new ButtonList();
		this.pnlControleAb20 = new Panel();
		this.labelAb20codigoIni = new Label();
		this.nvgAb20codigoIni = new TextFieldNavegacao();
		this.lblAb20nomeIni = new Label();
		this.labelAb20codigoFin = new Label();
		this.nvgAb20codigoFin = new TextFieldNavegacao();
		this.lblAb20nomeFin = new Label();
		this.btlAb20 = new ButtonList();
		this.label3 = new Label();
		this.txtData = new TextFieldData();

		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		this.pnlControleAb21.setBorder(new TitledBorder("Contas Contábeis"));
		this.pnlControleAb21.setLayout(null);

		this.labelAb21codigoIni.setText("Inicial");
		this.pnlControleAb21.add(this.labelAb21codigoIni);
		this.labelAb21codigoIni.setBounds(new Rectangle(new Point(12, 26), this.labelAb21codigoIni
				.getPreferredSize()));

		// Eleven characters matches the account lookup filter below, which lists only codes whose
		// length is exactly 11.
		this.nvgAb21codigoIni.setMaxLength(11);
		this.pnlControleAb21.add(this.nvgAb21codigoIni);

		this.nvgAb21codigoIni.setBounds(45, 20, 105, this.nvgAb21codigoIni.getPreferredSize().height);

		this.lblAb21nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.pnlControleAb21.add(this.lblAb21nomeIni);
		this.lblAb21nomeIni.setBounds(154, 20, 265, 20);

		this.labelAb21codigoFin.setText("Final");
		this.pnlControleAb21.add(this.labelAb21codigoFin);
		this.labelAb21codigoFin.setBounds(new Rectangle(new Point(12, 51), this.labelAb21codigoFin
				.getPreferredSize()));

		this.nvgAb21codigoFin.setMaxLength(11);
		this.pnlControleAb21.add(this.nvgAb21codigoFin);

		this.nvgAb21codigoFin.setBounds(45, 45, 105, this.nvgAb21codigoFin.getPreferredSize().height);

		this.lblAb21nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.pnlControleAb21.add(this.lblAb21nomeFin);
		this.lblAb21nomeFin.setBounds(154, 45, 265, 20);

		this.pnlControleAb21.add(this.btlAb21);
		this.btlAb21.setBounds(427, 27, 40, 31);

		// A null-layout panel cannot compute its own size, so this takes the farthest right and
		// bottom edge of any child and adds the right and bottom insets. For example, the button
		// ends at 427 + 40 = 467 across, and the lower name label ends at 45 + 20 = 65 down.
		Dimension dimension = new Dimension();
		for (int i = 0; i < this.pnlControleAb21.getComponentCount(); i++) {
			Rectangle bounds = this.pnlControleAb21.getComponent(i).getBounds();
			dimension.width = Math.max(bounds.x + bounds.width, dimension.width);
			dimension.height = Math.max(bounds.y + bounds.height, dimension.height);
		}
		Insets insets = this.pnlControleAb21.getInsets();
		dimension.width += insets.right;
		dimension.height += insets.bottom;
		this.pnlControleAb21.setMinimumSize(dimension);
		this.pnlControleAb21.setPreferredSize(dimension);

		contentPane.add(this.pnlControleAb21);
		// Placed under the date row, which occupies y 6 to 27.
		this.pnlControleAb21.setBounds(6, 29, 477, 74);

		this.pnlControleAb20.setBorder(new TitledBorder("Centros de Custo"));
		this.pnlControleAb20.setLayout(null);

		this.labelAb20codigoIni.setText("Inicial");
		this.pnlControleAb20.add(this.labelAb20codigoIni);
		this.labelAb20codigoIni.setBounds(new Rectangle(new Point(13, 25), this.labelAb20codigoIni
				.getPreferredSize()));

		// Cost centre codes are capped at 7 characters, while the lookup below lists only codes
		// longer than 4.
		this.nvgAb20codigoIni.setMaxLength(7);
		this.pnlControleAb20.add(this.nvgAb20codigoIni);

		this.nvgAb20codigoIni.setBounds(46, 20, 78, this.nvgAb20codigoIni.getPreferredSize().height);

		this.lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.pnlControleAb20.add(this.lblAb20nomeIni);
		this.lblAb20nomeIni.setBounds(129, 19, 292, 20);

		this.labelAb20codigoFin.setText("Final");
		this.pnlControleAb20.add(this.labelAb20codigoFin);
		this.labelAb20codigoFin.setBounds(new Rectangle(new Point(13, 50), this.labelAb20codigoFin
				.getPreferredSize()));

		this.nvgAb20codigoFin.setMaxLength(7);
		this.pnlControleAb20.add(this.nvgAb20codigoFin);

		this.nvgAb20codigoFin.setBounds(46, 45, 78, this.nvgAb20codigoFin.getPreferredSize().height);

		this.lblAb20nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.pnlControleAb20.add(this.lblAb20nomeFin);
		this.lblAb20nomeFin.setBounds(129, 44, 292, 20);

		this.pnlControleAb20.add(this.btlAb20);
		this.btlAb20.setBounds(427, 26, 40, 31);

		// Same sizing pass as the account panel. Here the button ends at 427 + 40 = 467 and the
		// lower name label at 44 + 20 = 64.
		Dimension dimension1 = new Dimension();
		for (int i = 0; i < this.pnlControleAb20.getComponentCount(); i++) {
			Rectangle bounds = this.pnlControleAb20.getComponent(i).getBounds();
			dimension1.width = Math.max(bounds.x + bounds.width, dimension1.width);
			dimension1.height = Math.max(bounds.y + bounds.height, dimension1.height);
		}
		Insets insets1 = this.pnlControleAb20.getInsets();
		dimension1.width += insets1.right;
		dimension1.height += insets1.bottom;
		this.pnlControleAb20.setMinimumSize(dimension1);
		this.pnlControleAb20.setPreferredSize(dimension1);

		contentPane.add(this.pnlControleAb20);
		this.pnlControleAb20.setBounds(6, 105, 476, 73);

		this.label3.setText("Data de referência");
		this.label3.setVerticalAlignment(SwingConstants.BOTTOM);
		contentPane.add(this.label3);
		this.label3.setBounds(8, 7, 90, 20);
		contentPane.add(this.txtData);
		this.txtData.setBounds(103, 6, 77, 20);

		// This runs after both panels and the date row have their bounds, because it reads them.
		// The widest child ends at 6 + 477 = 483 and the lowest at 105 + 73 = 178, so the
		// preferred size is 483 by 178 plus the right and bottom insets, which pack then uses.
		Dimension dimension2 = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			dimension2.width = Math.max(bounds.x + bounds.width, dimension2.width);
			dimension2.height = Math.max(bounds.y + bounds.height, dimension2.height);
		}
		Insets insets2 = contentPane.getInsets();
		dimension2.width += insets2.right;
		dimension2.height += insets2.bottom;
		contentPane.setMinimumSize(dimension2);
		contentPane.setPreferredSize(dimension2);
		pack();
		// Centring comes after pack so that the final window size is known.
		setLocationRelativeTo(getOwner());

		this.ab01Dao = RootDAO.factory.getAb01DAO();

		// Lookups for the initial account ignore tipoAcao and only list accounts whose code length
		// equals the tam parameter of 11. The standard filter from RootDAO for this client/server
		// id is joined with "And".
		this.controleAb21Ini = new ControleDeNavegacao(Ab21.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoAcao) {
				return ParametrosWhere.createWhere("LENGTH(ab21codigo) = :tam " +
						RootDAO.getWherePadrao("And", Ab21.class, SGC1007.this
						.getIdClientServer()), "tam", Integer.valueOf(11));
			}
		};
		// When navigation lands on a record, ab21codigo goes to the code field and ab21nome to the
		// read-only label beside it.
		this.controleAb21Ini.adicionaComponente(this.nvgAb21codigoIni, "ab21codigo");
		this.controleAb21Ini.adicionaComponente(this.lblAb21nomeIni, "ab21nome");

		// Same filter as the initial account, so both ends of the range pick from the same set of
		// codes.
		this.controleAb21Fin = new ControleDeNavegacao(Ab21.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoAcao) {
				return ParametrosWhere.createWhere("LENGTH(ab21codigo) = :tam " +
						RootDAO.getWherePadrao("And", Ab21.class, SGC1007.this
						.getIdClientServer()), "tam", Integer.valueOf(11));
			}
		};
		this.controleAb21Fin.adicionaComponente(this.nvgAb21codigoFin, "ab21codigo");
		this.controleAb21Fin.adicionaComponente(this.lblAb21nomeFin, "ab21nome");

		// Each column entry is given as "column;header". Both account controls are passed so that
		// getWhereInicialFinal, used in executaImprimir, can build the range condition from them.
		this.btlAb21.configurarButtonList(this, "Plano de Contas", new String[]{"ab21codigo;Código",
				"ab21nome;Nome"}, this.controleAb21Ini, this.controleAb21Fin);

		// Unlike the accounts, this filter uses a greater-than test: a 5-character cost centre
		// code is listed, but a 4-character one is not.
		this.controleAb20Ini = new ControleDeNavegacao(Ab20.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoAcao) {
				return ParametrosWhere.createWhere("LENGTH(ab20codigo) > :tam " +
						RootDAO.getWherePadrao("And", Ab20.class, SGC1007.this
						.getIdClientServer()), "tam", Integer.valueOf(4));
			}
		};
		this.controleAb20Ini.adicionaComponente(this.nvgAb20codigoIni, "ab20codigo");
		this.controleAb20Ini.adicionaComponente(this.lblAb20nomeIni, "ab20nome");

		// Same filter as the initial cost centre.
		this.controleAb20Fin = new ControleDeNavegacao(Ab20.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoAcao) {
				return ParametrosWhere.createWhere("LENGTH(ab20codigo) > :tam " +
						RootDAO.getWherePadrao("And", Ab20.class, SGC1007.this
						.getIdClientServer()), "tam", Integer.valueOf(4));
			}
		};
		this.controleAb20Fin.adicionaComponente(this.nvgAb20codigoFin, "ab20codigo");
		this.controleAb20Fin.adicionaComponente(this.lblAb20nomeFin, "ab20nome");

		// Cost centre range for the report. executaImprimir passes its where clause first, ahead
		// of the account range.
		this.btlAb20.configurarButtonList(this, "Centros de Custo", new String[]{"ab20codigo;Código",
				"ab20nome;Nome"}, this.controleAb20Ini, this.controleAb20Fin);

		this.txtData.setPattern(2);

		// Focus moves from the date through the account range and then the cost centre range, and
		// it starts on the date.
		super.setFocusOrder(this.txtData, this.nvgAb21codigoIni, this.nvgAb21codigoFin, this.nvgAb20codigoIni,
				this.nvgAb20codigoFin);
		super.setComponenteFocoInicial(this.txtData);
	}

	@Override
	protected void windowLoad() {
		// Sets up each Ini/Fin pair together, first for accounts and then for cost centres, before
		// the date parameter is read.
		ControleDeNavegacao.inicialFinal(this.controleAb21Ini, this.controleAb21Fin);
		ControleDeNavegacao.inicialFinal(this.controleAb20Ini, this.controleAb20Fin);

		// Keeps asking until the accounting totals are up to date or the user declines
		for (Decimal atualizarctas = this.ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS", "SGC");
			atualizarctas != null && atualizarctas.compareTo(0.0D) != 0;
			atualizarctas = this.ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS", "SGC"))
		{
			// An answer of 1 is treated as declining. The dialog is disposed and the method
			// returns at once, so neither another parameter read nor the default date is attempted
			// on a closed window.
			if (1 == Mensagem.exibirMensagem(
					"É necessário atualizar os acumulados contábeis. Deseja atualizar agora?",
					TipoMensagem.QUESTION)) {
				dispose();
				return;
			}
			// After SGC0601 is shown, the loop reads ATUALIZARCTAS again, so the question comes
			// back for as long as the value stays non-zero.
			new SGC0601(this).setVisible(true);
		}

		// If DATAATUAL is missing, the field stays empty, and preImprimir then blocks printing
		// until the user enters a date.
		Date dataatual = this.ab01Dao.findOneDateByCcp("DATAATUAL", "SGC");
		if (dataatual != null) {
			this.txtData.setValor(dataatual);
		}
	}

	@Override
	protected boolean preImprimir() {
		// The date is the only thing checked here. Returning false keeps the report from printing,
		// and focus goes back to the date field so the user can fill it in.
		if (this.txtData.getValorDate() == null) {
			Mensagem.exibirMensagem("Informe a data de referência.", TipoMensagem.WARNING);
			this.txtData.requestFocus();
			return false;
		}
		return true;
	}

	@Override
	protected void executaImprimir()
			throws Exception {
		// The title comes from the report name field, so it reflects whatever text that field
		// holds at print time.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		// The pattern gives the full month name in the default locale, a slash, and the four-digit
		// year, for example a month name followed by "/" and the year.
		super.addParametro("MESANO", new SimpleDateFormat("MMMM/yyyy").format(this.txtData.getValorDate()));
		new MultitecSwingThread("Aguarde... Carregando dados do relatório", false)
		{
			@Override
			public boolean execucao()
					throws Exception, ThreadCanceladaException {
				// The data is loaded inside execucao, and the thread's control object is handed to
				// the business object before the query runs.
				SGC1007BO sgc1007BO = ProcessoMultitec.factory.getSGC1007BO();
				sgc1007BO.setControleThread(getControleThread());

				// The argument order is cost centre range, account range, reference date, and then
				// the parameters collected above, including TITULO_RELATORIO and MESANO. The
				// result is stored in the print field inherited from the report screen.
				SGC1007.this.print = sgc1007BO.getDadosRelatorio(SGC1007.this.btlAb20
						.getWhereInicialFinal(), SGC1007.this.btlAb21
						.getWhereInicialFinal(), SGC1007.this.txtData
						.getValorDate(), SGC1007.this
						.getParametros());
				return true;
			}
		}
				.iniciaExecucao();
	}

	/**
	 * These getters return the components and controls built in initComponents, so they hold the
	 * live instances this dialog uses.
	 */
	public ButtonList getBtlAb20() {
		return this.btlAb20;
	}
	public ButtonList getBtlAb21() {
		return this.btlAb21;
	}
	public ControleDeNavegacao getControleAb20Fin() {
		return this.controleAb20Fin;
	}
	public ControleDeNavegacao getControleAb20Ini() {
		return this.controleAb20Ini;
	}
	public ControleDeNavegacao getControleAb21Fin() {
		return this.controleAb21Fin;
	}
	public ControleDeNavegacao getControleAb21Ini() {
		return this.controleAb21Ini;
	}
	public Label getLabel3() {
		return this.label3;
	}
	public Label getLabelAb20codigoFin() {
		return this.labelAb20codigoFin;
	}
	public Label getLabelAb20codigoIni() {
		return this.labelAb20codigoIni;
	}
	public Label getLabelAb21codigoFin() {
		return this.labelAb21codigoFin;
	}
	public Label getLabelAb21codigoIni() {
		return this.labelAb21codigoIni;
	}
	public Label getLblAb20nomeFin() {
		return this.lblAb20nomeFin;
	}
	public Label getLblAb20nomeIni() {
		return this.lblAb20nomeIni;
	}
	public Label getLblAb21nomeFin() {
		return this.lblAb21nomeFin;
	}
	public Label getLblAb21nomeIni() {
		return this.lblAb21nomeIni;
	}
	public TextFieldNavegacao getNvgAb20codigoFin() {
		return this.nvgAb20codigoFin;
	}
	public TextFieldNavegacao getNvgAb20codigoIni() {
		return this.nvgAb20codigoIni;
	}
	public TextFieldNavegacao getNvgAb21codigoFin() {
		return this.nvgAb21codigoFin;
	}
	public TextFieldNavegacao getNvgAb21codigoIni() {
		return this.nvgAb21codigoIni;
	}
	public Panel getPnlControleAb20() {
		return this.pnlControleAb20;
	}
	public Panel getPnlControleAb21() {
		return this.pnlControleAb21;
	}
	public TextFieldData getTxtData() {
		return this.txtData;
	}
}
