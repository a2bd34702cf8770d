/*
 * Swing screen for generating service orders from open schedules. "Mostrar" asks be051Dao for the
 * open Be051 records within a range of Ab25 codes and a date range, and fills the sprBe051s grid
 * with them. "Gerar" then validates the grid, asks for confirmation and passes every row's OS
 * date, hour and description to SMR2002BO. The grid is the only state the two buttons share. Each
 * row keeps its Be051 object in the "Instância" column, so "Gerar" only works on rows that
 * "Mostrar" loaded, and a successful generation clears the grid.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.smr.SMR2002BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.smr.Be051DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.vo.cgs.Ab25;
import sam.vo.smr.Be01;
import sam.vo.smr.Be051;

/**
 * Window class. Most fields are widgets created in initComponents and kept so the handlers and the
 * getters at the end can reach them.
 */
@SuppressWarnings( { "serial" })
public class SMR2002 extends TelaProcesso {

	private Panel panel1;
	private ScrollPane scrollPane2;
	// Grid loaded by btnMostrarActionPerformed and read by btnGerarActionPerformed. Cells are
	// addressed by column name, so the strings in setValueAt and getValor* must match the names
	// given to adicionaColuna in initComponents.
	private Spread sprBe051s;
	private Button btnGerar;
	private Panel pnlControleAb25;
	private Label labelAb25codigoIni;
	private TextFieldNavegacao nvgAb25codigoIni;
	private Label lblAb25nomeIni;
	private Label labelAb25codigoFin;
	private TextFieldNavegacao nvgAb25codigoFin;
	private Label lblAb25nomeFin;
	private ButtonList btlAb25;
	private Panel pnlControleAb26;
	private Label labelAb25codigoIni2;
	private Label labelAb25codigoFin2;
	private TextFieldData txtDataIni;
	private TextFieldData txtDataFin;
	private Button btnMostrar;
	// The first two controls drive the Ab25 range filter. The last two map an id to a code and a
	// name inside the grid's "Bem"/"Nome" and "Serviço"/"Descrição" columns.
	private ControleDeNavegacao controleAb25Ini, controleAb25Fin, controleBe051serv, controleBe051bem;
	// Set near the end of initComponents. btnMostrarActionPerformed needs it, so the constructor
	// must finish before any button can act.
	private Be051DAO be051Dao;

	/**
	 * SMR2002 - geração de OS a partir de agendamentos
	 */
	public SMR2002(Frame parent) {
		super(parent);
		setTitle("SMR2002 - Gerar Ordens Servi\u00e7os a Partir da Agenda");
		// Builds the whole window at once; nothing is shown or queried until the buttons are used.
		this.initComponents();
	}

	// Builds the window in a fixed order: widgets and absolute bounds, then pack, then the DAO,
	// the navigation controls, the grid columns and configuraSpread. The navigation controls that
	// refer to grid columns by name are only attached after configuraSpread.
	@SuppressWarnings("unchecked")
	protected void initComponents() {

		this.panel1 = new Panel();
		this.scrollPane2 = new ScrollPane();
		this.sprBe051s = new Spread();
		this.btnGerar = new Button();
		this.pnlControleAb25 = new Panel();
		this.labelAb25codigoIni = new Label();
		this.nvgAb25codigoIni = new TextFieldNavegacao();
		this.lblAb25nomeIni = new Label();
		this.labelAb25codigoFin = new Label();
		this.nvgAb25codigoFin = new TextFieldNavegacao();
		this.lblAb25nomeFin = new Label();
		this.btlAb25 = new ButtonList();
		this.pnlControleAb26 = new Panel();
		this.labelAb25codigoIni2 = new Label();
		this.labelAb25codigoFin2 = new Label();
		this.txtDataIni = new TextFieldData();
		this.txtDataFin = new TextFieldData();
		this.btnMostrar = new Button();

		Container contentPane = this.getContentPane();
		// Null layouts mean every child needs explicit setBounds, and the container's preferred
		// size has to be computed by hand below.
		contentPane.setLayout(null);

		// ======== panel1 ========
		{
			this.panel1.setBorder(new TitledBorder("Servi\u00e7os Agendados"));
			this.panel1.setLayout(null);

			// ======== scrollPane2 ========
			{
				this.scrollPane2.setViewportView(this.sprBe051s);
			}
			this.panel1.add(this.scrollPane2);
			this.scrollPane2.setBounds(6, 15, 997, 489);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Preferred size is the furthest right and bottom edge of any child. Here scrollPane2
			// at (6,15) with size 997x489 gives 1003x504. The border's right and bottom insets are
			// then added, because the left and top insets are already inside the x and y offsets.
			for (int i = 0; i < this.panel1.getComponentCount(); i++) {
				Rectangle bounds = this.panel1.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = this.panel1.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.panel1.setMinimumSize(preferredSize);
			this.panel1.setPreferredSize(preferredSize);
		}
		contentPane.add(this.panel1);
		// Sits at y 73, just below the two filter panels, which start at y 5 and are 68 high.
		this.panel1.setBounds(5, 73, 1010, 510);

		// ---- btnGerar ----
		this.btnGerar.setText("Gerar");
		this.btnGerar.setMnemonic('G');
		this.btnGerar.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				btnGerarActionPerformed(e);
			}
		});
		contentPane.add(this.btnGerar);
		this.btnGerar.setBounds(892, 40, 121, 29);

		// ======== pnlControleAb25 ========
		{
			this.pnlControleAb25.setBorder(new TitledBorder(null, "Bens Patrimoniais", TitledBorder.LEADING,
					TitledBorder.TOP));
			this.pnlControleAb25.setLayout(null);

			// ---- labelAb25codigoIni ----
			this.labelAb25codigoIni.setText("Inicial");
			this.pnlControleAb25.add(this.labelAb25codigoIni);
			this.labelAb25codigoIni.setBounds(new Rectangle(new Point(12, 21), this.labelAb25codigoIni
					.getPreferredSize()));
			// Codes typed here are capped at 10 characters, the same width as the grid's "Bem"
			// column editor.
			this.nvgAb25codigoIni.setMaxLength(10);
			this.pnlControleAb25.add(this.nvgAb25codigoIni);
			this.nvgAb25codigoIni.setBounds(48, 15, 99, this.nvgAb25codigoIni.getPreferredSize().height);

			// ---- lblAb25nomeIni ----
			this.lblAb25nomeIni.setBorder(new BevelBorder(0x1));
			this.pnlControleAb25.add(this.lblAb25nomeIni);
			this.lblAb25nomeIni.setBounds(152, 15, 268, 20);

			// ---- labelAb25codigoFin ----
			this.labelAb25codigoFin.setText("Final");
			this.pnlControleAb25.add(this.labelAb25codigoFin);
			this.labelAb25codigoFin.setBounds(new Rectangle(new Point(12, 46), this.labelAb25codigoFin
					.getPreferredSize()));
			this.nvgAb25codigoFin.setMaxLength(10);
			this.pnlControleAb25.add(this.nvgAb25codigoFin);
			this.nvgAb25codigoFin.setBounds(48, 40, 99, this.nvgAb25codigoFin.getPreferredSize().height);

			// ---- lblAb25nomeFin ----
			this.lblAb25nomeFin.setBorder(new BevelBorder(0x1));
			this.pnlControleAb25.add(this.lblAb25nomeFin);
			this.lblAb25nomeFin.setBounds(152, 40, 268, 20);
			this.pnlControleAb25.add(this.btlAb25);
			// The button list sits to the right of the two code fields. configurarButtonList below
			// links it to both range controls.
			this.btlAb25.setBounds(424, 21, 40, 31);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.pnlControleAb25.getComponentCount(); i++) {
				Rectangle bounds = this.pnlControleAb25.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = this.pnlControleAb25.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.pnlControleAb25.setMinimumSize(preferredSize);
			this.pnlControleAb25.setPreferredSize(preferredSize);
		}
		contentPane.add(this.pnlControleAb25);
		this.pnlControleAb25.setBounds(5, 5, 473, 68);

		// ======== pnlControleAb26 ========
		{
			this.pnlControleAb26.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING,
					TitledBorder.TOP));
			this.pnlControleAb26.setLayout(null);

			// ---- labelAb25codigoIni2 ----
			this.labelAb25codigoIni2.setText("Inicial");
			this.pnlControleAb26.add(this.labelAb25codigoIni2);
			this.labelAb25codigoIni2.setBounds(new Rectangle(new Point(9, 24), this.labelAb25codigoIni2
					.getPreferredSize()));

			// ---- labelAb25codigoFin2 ----
			this.labelAb25codigoFin2.setText("Final");
			this.pnlControleAb26.add(this.labelAb25codigoFin2);
			this.labelAb25codigoFin2.setBounds(new Rectangle(new Point(9, 46), this.labelAb25codigoFin2
					.getPreferredSize()));
			this.pnlControleAb26.add(this.txtDataIni);
			this.txtDataIni.setBounds(41, 17, 99, this.txtDataIni.getPreferredSize().height);
			this.pnlControleAb26.add(this.txtDataFin);
			this.txtDataFin.setBounds(41, 41, 99, this.txtDataFin.getPreferredSize().height);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.pnlControleAb26.getComponentCount(); i++) {
				Rectangle bounds = this.pnlControleAb26.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = this.pnlControleAb26.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.pnlControleAb26.setMinimumSize(preferredSize);
			this.pnlControleAb26.setPreferredSize(preferredSize);
		}
		contentPane.add(this.pnlControleAb26);
		// The date panel starts at x 480, right after the Ab25 panel (x 5, width 473), leaving a
		// 2-pixel gap.
		this.pnlControleAb26.setBounds(480, 5, 150, 68);

		// ---- btnMostrar ----
		this.btnMostrar.setText("Mostrar");
		this.btnMostrar.setMnemonic('M');
		this.btnMostrar.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(this.btnMostrar);
		this.btnMostrar.setBounds(640, 40, 121, 29);

		// compute preferred size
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
		// pack uses the preferred size computed just above. The window is then placed relative to
		// its owner frame.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());

		// Fim dos Componentes

		this.be051Dao = RootDAO.factory.getBe051DAO();

		this.controleAb25Ini = new ControleDeNavegacao(Ab25.class);
		this.controleAb25Ini.adicionaComponente(this.nvgAb25codigoIni, "ab25codigo");
		this.controleAb25Ini.adicionaComponente(this.lblAb25nomeIni, "ab25nome");

		this.controleAb25Fin = new ControleDeNavegacao(Ab25.class);
		this.controleAb25Fin.adicionaComponente(this.nvgAb25codigoFin, "ab25codigo");
		this.controleAb25Fin.adicionaComponente(this.lblAb25nomeFin, "ab25nome");
		// Each "field;label" string pairs an Ab25 attribute with its caption. Both range controls
		// are passed in, and getWhereInicialFinal later builds the query filter from them.
		this.btlAb25.configurarButtonList(this, "Bens Patrimoniais", new String[] { "ab25codigo;Código",
				"ab25nome;Nome" }, this.controleAb25Ini, this.controleAb25Fin);

		// Only "Data OS", "Hora OS" and "Descrição OS" stay editable: these are the values the
		// user sets for each order. The other columns show schedule data and are read-only.
		this.sprBe051s.adicionaColuna(new ColunaData().setNome("Data OS").setLarguraTexto(8));
		this.sprBe051s.adicionaColuna(new ColunaHora().setNome("Hora OS").setLarguraTexto(6));
		this.sprBe051s.adicionaColuna(new ColunaString(60).setNome("Descri\u00e7\u00e3o OS").setLarguraTexto(25));
		this.sprBe051s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(8).setEditavel(false));
		this.sprBe051s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Bem")
				.setLarguraTexto(10).setEditavel(false));
		this.sprBe051s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(25).setEditavel(false));
		this.sprBe051s.adicionaColuna(new ColunaNavegacao(new TextFieldString(11, true)).setNome("Servi\u00e7o")
				.setLarguraTexto(11).setEditavel(false));
		this.sprBe051s.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o").setLarguraTexto(30)
				.setEditavel(false));
		this.sprBe051s.adicionaColuna(new ColunaHora().setNome("In\u00edcio").setLarguraTexto(5).setEditavel(false));
		this.sprBe051s.adicionaColuna(new ColunaHora(true).setNome("Tempo (Min)").setLarguraTexto(8)
				.setEditavel(false));
		// Holds the Be051 object for each row, so edits can be mapped back to their schedule when
		// generating.
		this.sprBe051s.adicionaColuna(new ColunaInstancia().setNome("Instância"));
		// Rows cannot be added by hand; they come only from btnMostrarActionPerformed.
		this.sprBe051s.setPermiteInclusao(false);
		// Must run after every adicionaColuna call, since the column set is configured here.
		this.sprBe051s.configuraSpread();

		this.controleBe051bem = new ControleDeNavegacao(Ab25.class);
		// The grid's "Bem" and "Nome" cells are filled through this control by setObjetoIdSpread,
		// using the Ab25 id rather than written directly.
		this.controleBe051bem.adicionaComponente(this.sprBe051s, "ab25codigo", "Bem", true);
		this.controleBe051bem.adicionaComponente(this.sprBe051s, "ab25nome", "Nome");

		this.controleBe051serv = new ControleDeNavegacao(Be01.class);
		// Same idea for the service columns, keyed by the Be01 id.
		this.controleBe051serv.adicionaComponente(this.sprBe051s, "be01codigo", "Servi\u00e7o", true);
		this.controleBe051serv.adicionaComponente(this.sprBe051s, "be01descr", "Descri\u00e7\u00e3o");

		// inicializa datas
		this.txtDataIni.setExibeDefault(true);
		this.txtDataFin.setExibeDefault(true);

		super.setComponenteFocoInicial(this.nvgAb25codigoIni);

		// Tab order goes through the filters, then "Mostrar", then "Gerar", matching the intended
		// steps.
		super.setFocusOrder(this.nvgAb25codigoIni, this.nvgAb25codigoFin, this.txtDataIni, this.txtDataFin,
				this.btnMostrar, this.btnGerar);
	}

	protected void windowLoad() {
		// Links the initial and final Ab25 controls as a range pair once the window loads.
		ControleDeNavegacao.inicialFinal(this.controleAb25Ini, this.controleAb25Fin);
	}

	// Clears the grid first, so repeated clicks replace the list instead of adding to it. An empty
	// or null result leaves the grid empty and shows an information message. Any exception,
	// including from the query, goes to TelaErro.
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			this.sprBe051s.apagarSpread();
			List<Be051> agendamentos = this.be051Dao.findAgendamentosEmAberto(this.btlAb25.getWhereInicialFinal(),
					this.txtDataIni.getValorDate(), this.txtDataFin.getValorDate());
			if (agendamentos != null && agendamentos.size() > 0) {
				// Row index kept by hand alongside addRow, so each setValueAt targets the row just
				// appended: the first record goes to row 0, the second to row 1, and so on.
				int i = 0;
				for (Be051 be : agendamentos) {
					this.sprBe051s.addRow();
					this.sprBe051s.setValueAt(be.getBe051data(), i, "Data OS");
					this.sprBe051s.setValueAt(be.getBe051hi(), i, "Hora OS");
					// With no Be01 the OS description cell is set to null. Otherwise it starts as
					// the service description, and the user may edit it.
					this.sprBe051s.setValueAt(be.getBe01() == null ? null : be.getBe01().getBe01descr(), i,
							"Descri\u00e7\u00e3o OS");
					// The schedule date fills both the editable "Data OS" and the read-only "Data"
					// column. Changing the OS date later still leaves the original date visible.
					this.sprBe051s.setValueAt(be.getBe051data(), i, "Data");
					this.controleBe051bem.setObjetoIdSpread(be.getBe05().getAb25().getAb25id(), i);
					// A null Be01 id is passed straight to the service control when the schedule
					// has no service.
					this.controleBe051serv.setObjetoIdSpread(be.getBe01() == null ? null : be.getBe01().getBe01id(), i);
					this.sprBe051s.setValueAt(be.getBe051hi(), i, "In\u00edcio");
					this.sprBe051s.setValueAt(be.getBe051tempo(), i, "Tempo (Min)");
					this.sprBe051s.setValueAt(be, i, "Instância");
					i++;
				}
			} else {
				Mensagem.exibirMensagem("Não há solicitações em aberto.", TipoMensagem.INFORMATION);
			}
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao exibir agendamentos em aberto.");
		}
	}

	// Steps run in order: reject an empty grid, check every row for an OS date and hour, ask for
	// confirmation, then generate in a worker thread. ValidacaoException failures are shown as
	// warnings; other exceptions go to TelaErro.
	private void btnGerarActionPerformed(ActionEvent e) {
		try {
			if (sprBe051s.getRowCount() == 0) {
				Mensagem.exibirMensagem("Nenhum agendamento de servi\u00e7o foi selecionado para gerar a O.S..",
						TipoMensagem.WARNING);
				return;
			}
			// verifica se a data e a hora da OS foram informadas em todas as linhas
			for (int i = 0; i < sprBe051s.getRowCount(); i++) {
				if (sprBe051s.getValorDate(i, "Data OS") == null) {
					throw new ValidacaoSpreadException("Necess\u00e1rio informar a data da ordem de servi\u00e7o.",
							sprBe051s, i, "Data OS");
				}
				if (sprBe051s.getValorTime(i, "Hora OS") == null) {
					throw new ValidacaoSpreadException("Necess\u00e1rio informar a hora da ordem de servi\u00e7o.",
							sprBe051s, i, "Hora OS");
				}
			}
			// Only a NO_OPTION answer stops here; any other return value goes on to generation.
			if (Mensagem.exibirMensagem("Confirma grava\u00e7\u00e3o da O.S.?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			// The success message and the grid clearing happen only when iniciaExecucao returns
			// true.
			if (new MultitecSwingThread("Aguarde... ", true) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The key names declared here are the ones used in put below. Each Be051
					// object gets exactly the three entries "data", "hora" and "descricao".
					MultiKeyMap mkm = new MultiKeyMap("data, hora, descricao");
					for (int i = 0; i < sprBe051s.getRowCount(); i++) {
						// Reads the object stored by btnMostrarActionPerformed, so each edited row
						// is matched to its own schedule record.
						Be051 be = (Be051) sprBe051s.getValueAt(i, "Instância");
						mkm.put(be, "data", sprBe051s.getValorDate(i, "Data OS"));
						mkm.put(be, "hora", sprBe051s.getValorTime(i, "Hora OS"));
						mkm.put(be, "descricao", sprBe051s.getValorString(i, "Descri\u00e7\u00e3o OS"));
					}
					SMR2002BO bo = ProcessoMultitec.factory.getSMR2002BO();
					// Gives the BO this thread's control object before the generation call.
					bo.setControleThread(getControleThread());
					bo.gerarOSPorAgendamento(mkm);
					return true;
				}

			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Gera\u00e7\u00e3o da O.S. efetuada com sucesso.");
				// Clearing after success keeps the same schedules from being submitted again from
				// stale rows.
				this.sprBe051s.apagarSpread();
			}
		} catch (ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao gerar ordem de servi\u00e7o.");
		}
	}

	public Panel getPanel1() {
		return this.panel1;
	}

	public ScrollPane getScrollPane2() {
		return this.scrollPane2;
	}

	// Returns the live grid that both button handlers use, not a copy of its data.
	public Spread getSprBe051s() {
		return this.sprBe051s;
	}

	public Button getBtnGerar() {
		return this.btnGerar;
	}

	public Panel getPnlControleAb25() {
		return this.pnlControleAb25;
	}

	public Label getLabelAb25codigoIni() {
		return this.labelAb25codigoIni;
	}

	public TextFieldNavegacao getNvgAb25codigoIni() {
		return this.nvgAb25codigoIni;
	}

	public Label getLblAb25nomeIni() {
		return this.lblAb25nomeIni;
	}

	public Label getLabelAb25codigoFin() {
		return this.labelAb25codigoFin;
	}

	public TextFieldNavegacao getNvgAb25codigoFin() {
		return this.nvgAb25codigoFin;
	}

	public Label getLblAb25nomeFin() {
		return this.lblAb25nomeFin;
	}

	public ButtonList getBtlAb25() {
		return this.btlAb25;
	}

	public Panel getPnlControleAb26() {
		return this.pnlControleAb26;
	}

	public Label getLabelAb25codigoIni2() {
		return this.labelAb25codigoIni2;
	}

	public Label getLabelAb25codigoFin2() {
		return this.labelAb25codigoFin2;
	}

	public TextFieldData getTxtDataIni() {
		return this.txtDataIni;
	}

	public TextFieldData getTxtDataFin() {
		return this.txtDataFin;
	}

	public Button getBtnMostrar() {
		return this.btnMostrar;
	}
}
