/*
 * Swing process screen that gathers a company code range, a payment date range, an origin and a
 * destination event, and a table of IR value entries (Ab19) and sends them to SFP9006BO for
 * export. Each entry can carry a CAE, an optional C.R. entry and a 13th-salary flag.
 * initComponents builds the fixed-position layout and binds the navigation controls to fields and
 * spread columns. windowLoad, which needs the controls and spread created there, fills one row per
 * group-25 entry. btnExportarActionPerformed validates and confirms, packs every row into a
 * MultiMap and runs the export on a MultitecSwingThread, closing the window on success.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP9006BO;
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
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab19DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab92;
import sam.vo.cgs.Ab93;

public class SFP9006 extends TelaProcesso {

	/**
	 * The constructor builds every component right away, so all component and control fields are
	 * set once construction returns.
	 */
	public SFP9006(Frame parent) {
		super(parent);
		setTitle("SFP9006 - Exporta Valores ao SGT - Imposto de Renda");
		initComponents();
	}

	/**
	 * Creates the components and places them by absolute pixel bounds. It then wires navigation
	 * controls to fields and spread columns. Spread columns are added before controleAb19ValorIR,
	 * controleAb92CAE and controleAb19CR are bound to them by column name.
	 */
	protected void initComponents() {

		pnlEmpresa = new Panel();
		nvgAa65EmpresaInicial = new TextFieldNavegacao();
		nvgAa65EmpresaFinal = new TextFieldNavegacao();
		label5 = new Label();
		label6 = new Label();
		lblAa65EmpresaInicial = new Label();
		lblAa65EmpresaFinal = new Label();
		btlAa65 = new ButtonList();
		pnlEmpresa2 = new Panel();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		label1 = new Label();
		label2 = new Label();
		scrollPane1 = new ScrollPane();
		sprLancamentos = new Spread();
		btnExportar = new Button();
		nvgAb93EventoOrigem = new TextFieldNavegacao();
		lblAb93EventoOrigem = new Label();
		label3 = new Label();
		nvgAb93EventoDestino = new TextFieldNavegacao();
		lblAb93EventoDestino = new Label();
		label4 = new Label();
		label7 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is sized automatically, so every child needs an explicit
		// setBounds. The preferred-size blocks below derive sizes from those bounds.
		contentPane.setLayout(null);

		//======== pnlEmpresa ========
		{
			pnlEmpresa.setBorder(new TitledBorder(null, "Empresa", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlEmpresa.setLayout(null);

			//---- nvgAa65EmpresaInicial ----
			nvgAa65EmpresaInicial.setMaxLength(3);
			pnlEmpresa.add(nvgAa65EmpresaInicial);
			nvgAa65EmpresaInicial.setBounds(38, 18, 52, 20);

			//---- nvgAa65EmpresaFinal ----
			nvgAa65EmpresaFinal.setMaxLength(3);
			pnlEmpresa.add(nvgAa65EmpresaFinal);
			nvgAa65EmpresaFinal.setBounds(38, 43, 52, 20);

			//---- label5 ----
			label5.setText("Inicial");
			pnlEmpresa.add(label5);
			label5.setBounds(new Rectangle(new Point(8, 24), label5.getPreferredSize()));

			//---- label6 ----
			label6.setText("Final");
			pnlEmpresa.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 49), label6.getPreferredSize()));

			//---- lblAa65EmpresaInicial ----
			lblAa65EmpresaInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlEmpresa.add(lblAa65EmpresaInicial);
			lblAa65EmpresaInicial.setBounds(92, 18, 272, 20);

			//---- lblAa65EmpresaFinal ----
			lblAa65EmpresaFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlEmpresa.add(lblAa65EmpresaFinal);
			lblAa65EmpresaFinal.setBounds(92, 43, 272, 20);
			pnlEmpresa.add(btlAa65);
			btlAa65.setBounds(370, 23, 40, 33);

			{ // compute preferred size
				// Preferred size is the farthest right and bottom child edge plus the right and
				// bottom insets. Children's x and y already include the top and left offset.
				// Example: btlAa65 ends at 370+40=410 and the description labels at 92+272=364,
				// giving width 410. Height is 43+20=63 from the final-company row.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlEmpresa.getComponentCount(); i++) {
					Rectangle bounds = pnlEmpresa.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlEmpresa.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlEmpresa.setMinimumSize(preferredSize);
				pnlEmpresa.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlEmpresa);
		// For a null-layout parent these explicit bounds decide the panel's on-screen size, not
		// the preferred size computed above.
		pnlEmpresa.setBounds(0, 0, 420, 74);

		//======== pnlEmpresa2 ========
		{
			pnlEmpresa2.setBorder(new TitledBorder(null, "Pagamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlEmpresa2.setLayout(null);
			pnlEmpresa2.add(txtDataInicial);
			txtDataInicial.setBounds(39, 18, 78, 20);
			pnlEmpresa2.add(txtDataFinal);
			txtDataFinal.setBounds(39, 43, 78, 20);

			//---- label1 ----
			label1.setText("Inicial");
			pnlEmpresa2.add(label1);
			label1.setBounds(new Rectangle(new Point(8, 24), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Final");
			pnlEmpresa2.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 49), label2.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlEmpresa2.getComponentCount(); i++) {
					Rectangle bounds = pnlEmpresa2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlEmpresa2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlEmpresa2.setMinimumSize(preferredSize);
				pnlEmpresa2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlEmpresa2);
		// Placed at x 423, just right of the company panel, which spans 0 to 420.
		pnlEmpresa2.setBounds(423, 0, 127, 74);

		//======== scrollPane1 ========
		{

			//---- sprLancamentos ----
			sprLancamentos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			scrollPane1.setViewportView(sprLancamentos);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(2, 79, 868, 462);

		//---- btnExportar ----
		btnExportar.setText("Exportar");
		btnExportar.setMnemonic('E');
		// The listener only forwards to btnExportarActionPerformed, where all export logic lives.
		btnExportar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnExportarActionPerformed(e);
			}
		});
		contentPane.add(btnExportar);
		btnExportar.setBounds(753, 548, 118, 30);

		//---- nvgAb93EventoOrigem ----
		nvgAb93EventoOrigem.setMaxLength(4);
		// The event fields sit directly in the content pane, to the right of the Pagamento panel.
		// That panel ends at 423+127=550, and the event labels start at x 556.
		contentPane.add(nvgAb93EventoOrigem);
		nvgAb93EventoOrigem.setBounds(633, 18, 58, 20);

		//---- lblAb93EventoOrigem ----
		lblAb93EventoOrigem.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb93EventoOrigem);
		lblAb93EventoOrigem.setBounds(693, 18, 178, 20);

		//---- label3 ----
		label3.setText("<html><b>Evento origem utilizado para dedução de dependentes IR nos cálculos de: 0-Folha, 1-Adiantamento e 4-Rescisão, que será considerado na DIRF, pelo maior valor, através do evento destino.</b></html>");
		contentPane.add(label3);
		label3.setBounds(3, 542, 712, 38);

		//---- nvgAb93EventoDestino ----
		nvgAb93EventoDestino.setMaxLength(4);
		contentPane.add(nvgAb93EventoDestino);
		nvgAb93EventoDestino.setBounds(633, 43, 58, 20);

		//---- lblAb93EventoDestino ----
		lblAb93EventoDestino.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb93EventoDestino);
		lblAb93EventoDestino.setBounds(693, 43, 178, 20);

		//---- label4 ----
		label4.setText("Evento origem");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(556, 24), label4.getPreferredSize()));

		//---- label7 ----
		label7.setText("Evento destino");
		contentPane.add(label7);
		label7.setBounds(new Rectangle(new Point(556, 49), label7.getPreferredSize()));

		{ // compute preferred size
			// Same bounds-based computation for the whole window. Widest edges are btnExportar at
			// 753+118=871 and lblAb93EventoOrigem at 693+178=871. Lowest is label3 at 542+38=580,
			// so the content is 871 by 580 plus the right and bottom insets.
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
		// pack sizes the dialog from the preferred size just computed, so it must come after that
		// block. setLocationRelativeTo is called after pack so it positions the dialog at its
		// final size.
		pack();
		setLocationRelativeTo(getOwner());
		
		//Configuracao(Manual) de controles
		controleAa65EmpresaInicial = new ControleDeNavegacao(Aa65.class);
		controleAa65EmpresaInicial.adicionaComponente(nvgAa65EmpresaInicial, "aa65codigo");
		controleAa65EmpresaInicial.adicionaComponente(lblAa65EmpresaInicial, "aa65rs");
		controleAa65EmpresaFinal = new ControleDeNavegacao(Aa65.class);
		controleAa65EmpresaFinal.adicionaComponente(nvgAa65EmpresaFinal, "aa65codigo");
		controleAa65EmpresaFinal.adicionaComponente(lblAa65EmpresaFinal, "aa65rs");
		// The column spec strings use the form "field;header". The two controls passed here are
		// the range ends whose where clause getWhereInicialFinal later returns for the export.
		btlAa65.configurarButtonList(
				this,
				"Empresa",
				new String[] {"aa65codigo;Código", "aa65rs;Nome"},
				controleAa65EmpresaInicial, controleAa65EmpresaFinal
		);
		
		// The origin and destination event controls are independent lookups on Ab93. The export
		// handler refuses to run until both hold an object.
		controleAb93EventoOrigem = new ControleDeNavegacao(Ab93.class);
		controleAb93EventoOrigem.adicionaComponente(nvgAb93EventoOrigem, "ab93codigo");
		controleAb93EventoOrigem.adicionaComponente(lblAb93EventoOrigem, "ab93nome");
		controleAb93EventoDestino = new ControleDeNavegacao(Ab93.class);
		controleAb93EventoDestino.adicionaComponente(nvgAb93EventoDestino, "ab93codigo");
		controleAb93EventoDestino.adicionaComponente(lblAb93EventoDestino, "ab93nome");
		
		// Column names act as keys: the controls below bind to them, and the export reads
		// getValorString(i, "CAE") and getValorBoolean(i, "13º Salário"). Renaming a column means
		// changing those strings too. Only CAE, C.R. and the 13th-salary checkbox are editable.
		sprLancamentos.adicionaColuna(new ColunaNavegacao().setNome("Código").setLarguraTexto(6).setEditavel(false));
		sprLancamentos.adicionaColuna(new ColunaString().setNome("Lançamento").setLarguraTexto(62).setEditavel(false));
		sprLancamentos.adicionaColuna(new ColunaNavegacao().setNome("CAE").setLarguraTexto(4));
		sprLancamentos.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(38).setEditavel(false));
		sprLancamentos.adicionaColuna(new ColunaNavegacao().setNome("C.R.").setLarguraTexto(4));
		sprLancamentos.adicionaColuna(new ColunaString().setNome("Descrição C.R.").setLarguraTexto(38).setEditavel(false));
		sprLancamentos.adicionaColuna(new ColunaCheckBox(false).setNome("13º Salário").setLarguraTexto(8));
		// With insertion and deletion disabled, the rows stay exactly the ones windowLoad creates,
		// one per loaded group-25 entry.
		sprLancamentos.setPermiteInclusao(false);
		sprLancamentos.setPermiteExclusao(false);
		sprLancamentos.configuraSpread();

		// The anonymous subclass narrows lookups to ab19grupo = 25 and appends RootDAO's default
		// where with an "AND" connector for this client-server id. The row argument is ignored, so
		// every row gets the same filter.
		controleAb19ValorIR = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linha) {
				return ParametrosWhere.createWhere("ab19grupo = 25 " + RootDAO.getWherePadrao("AND", Ab19.class, SFP9006.this.getIdClientServer()));
			}
		};
		controleAb19ValorIR.adicionaComponente(sprLancamentos, "ab19codigo", "Código", true);
		controleAb19ValorIR.adicionaComponente(sprLancamentos, "ab19descr", "Lançamento");
		controleAb92CAE = new ControleDeNavegacao(Ab92.class);
		controleAb92CAE.adicionaComponente(sprLancamentos, "ab92codigo", "CAE", true);
		controleAb92CAE.adicionaComponente(sprLancamentos, "ab92nome", "Descrição");
		// Same pattern as the IR value control, but restricted to ab19grupo = 24 for the C.R.
		// column. The two Ab19 controls differ only in group and bound columns.
		controleAb19CR = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linha) {
				return ParametrosWhere.createWhere("ab19grupo = 24 " + RootDAO.getWherePadrao("AND", Ab19.class, SFP9006.this.getIdClientServer()));
			}
		};
		controleAb19CR.adicionaComponente(sprLancamentos, "ab19codigo", "C.R.", true);
		controleAb19CR.adicionaComponente(sprLancamentos, "ab19descr", "Descrição C.R.");
		
		txtDataInicial.setPattern(2);
		txtDataFinal.setPattern(2);
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);
		
		// Focus starts on the initial company field, then follows the order of the form ending on
		// the export button.
		super.setComponenteFocoInicial(nvgAa65EmpresaInicial);
		super.setFocusOrder(nvgAa65EmpresaInicial, nvgAa65EmpresaFinal, txtDataInicial, txtDataFinal, nvgAb93EventoOrigem, nvgAb93EventoDestino, btnExportar);
	}

	private ControleDeNavegacao controleAa65EmpresaInicial;
	private ControleDeNavegacao controleAa65EmpresaFinal;
	private ControleDeNavegacao controleAb93EventoOrigem;
	private ControleDeNavegacao controleAb93EventoDestino;

	/**
	 * Loads the group-25 entries and adds one spread row for each. The IR value control is set by
	 * id at the matching index, so row i shows the i-th entry returned. A null or empty list
	 * leaves the table with no rows. Any exception, including one from inicialFinal, shows an
	 * error and closes the window.
	 */
	@Override
	protected void windowLoad() {
		// The DAO is fetched here rather than in initComponents and kept in a field.
		ab19dao = RootDAO.factory.getAb19DAO();
		try {
			ControleDeNavegacao.inicialFinal(controleAa65EmpresaInicial, controleAa65EmpresaFinal);

			// Carregando os lançamentos do grupo 25 (valores de IR).
			List<Ab19> ab19s = ab19dao.findByGrupo(25);
			if(ab19s != null && ab19s.size() > 0) {
				// index is incremented right after each addRow, so the id always goes to the row
				// just added. For example, the third entry lands in row 2.
				int index = 0;
				for (Ab19 ab19 : ab19s) {
					sprLancamentos.addRow();
					controleAb19ValorIR.setObjetoIdSpread(ab19.getAb19id(), index++);
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			// Disposing on failure keeps the user from working on a half-loaded table.
			super.dispose();
		}
	}
	
	private Ab19DAO ab19dao;
	private ControleDeNavegacao controleAb19ValorIR;
	private ControleDeNavegacao controleAb92CAE;
	private ControleDeNavegacao controleAb19CR;

	/**
	 * Checks run in a fixed order: origin event, destination event, then confirmation. Each
	 * failing check returns before any thread starts.
	 */
	private void btnExportarActionPerformed(ActionEvent e) {
		try {
			if(controleAb93EventoOrigem.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o evento origem.", TipoMensagem.WARNING);
				// Focus is moved to the missing field so the user can fill it in right away.
				nvgAb93EventoOrigem.requestFocus();
				return;
			}
			if(controleAb93EventoDestino.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o evento destino.", TipoMensagem.WARNING);
				nvgAb93EventoDestino.requestFocus();
				return;
			}
			// Only an explicit NO_OPTION cancels. Any other return value from the question dialog
			// lets the export continue.
			if(Mensagem.exibirMensagem("Confirma exportação dos valores?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			// The spread and controls are read inside execucao, so row data is taken when the
			// thread runs, not when the button is pressed. The thread's controle is passed to the
			// BO so it can follow cancellation.
			MultitecSwingThread mst = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SFP9006BO sfp9006bo = ProcessoMultitec.factory.getSFP9006BO();
					sfp9006bo.setControleThread(getControleThread());
					// The MultiMap declares four columns: idValorIR, cae, idCR and is13. Each
					// addRow array below must list its values in that same order.
					MultiMap ab19s = new MultiMap("idValorIR, cae, idCR, is13");
					for (int i = 0; i < sprLancamentos.getRowCount(); i++) {
						Ab19 ab19valor = (Ab19) controleAb19ValorIR.getObjetoInSpread(i);
						// The C.R. column is optional. A row without a C.R. object sends null for
						// idCR.
						Ab19 ab19cr = (Ab19) controleAb19CR.getObjetoInSpread(i);
						ab19s.addRow(new Object[] {
								ab19valor.getAb19id(),
								sprLancamentos.getValorString(i, "CAE"),
								ab19cr!=null ? ab19cr.getAb19id() : null,
								sprLancamentos.getValorBoolean(i, "13º Salário")
						});
					}
					// The company range is passed as a where clause from btlAa65, not as codes.
					// The dates come straight from the two date fields.
					sfp9006bo.exportarValoresAoSGT(
							btlAa65.getWhereInicialFinal(),
							txtDataInicial.getValorDate(),
							txtDataFinal.getValorDate(),
							(Ab93) controleAb93EventoOrigem.getObjeto(),
							(Ab93) controleAb93EventoDestino.getObjeto(),
							ab19s
					);
					return true;
				}
			};
			// Success shows a message and closes the screen. Otherwise the window stays open with
			// its inputs intact.
			if(mst.iniciaExecucao()) {
				Mensagem.exibirMensagem("Valores exportados com sucesso.");
				super.dispose();
			}
		} catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch(Exception ex) {
			// Any other failure goes to TelaErro with an export-specific message, and the screen
			// stays open.
			TelaErro.trataErro(ex, "Erro ao exportar valores.");
		}
	}

	/**
	 * Component fields are assigned only in initComponents. The getters below return these
	 * instances as they are.
	 */
	private Panel pnlEmpresa;
	private TextFieldNavegacao nvgAa65EmpresaInicial;
	private TextFieldNavegacao nvgAa65EmpresaFinal;
	private Label label5;
	private Label label6;
	private Label lblAa65EmpresaInicial;
	private Label lblAa65EmpresaFinal;
	private ButtonList btlAa65;
	private Panel pnlEmpresa2;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Label label1;
	private Label label2;
	private ScrollPane scrollPane1;
	private Spread sprLancamentos;
	private Button btnExportar;
	private TextFieldNavegacao nvgAb93EventoOrigem;
	private Label lblAb93EventoOrigem;
	private Label label3;
	private TextFieldNavegacao nvgAb93EventoDestino;
	private Label lblAb93EventoDestino;
	private Label label4;
	private Label label7;

	public Panel getPnlEmpresa() { return pnlEmpresa; }
	public TextFieldNavegacao getNvgAa65EmpresaInicial() { return nvgAa65EmpresaInicial; }
	public TextFieldNavegacao getNvgAa65EmpresaFinal() { return nvgAa65EmpresaFinal; }
	public Label getLabel5() { return label5; }
	public Label getLabel6() { return label6; }
	public Label getLblAa65EmpresaInicial() { return lblAa65EmpresaInicial; }
	public Label getLblAa65EmpresaFinal() { return lblAa65EmpresaFinal; }
	public ButtonList getBtlAa65() { return btlAa65; }
	public Panel getPnlEmpresa2() { return pnlEmpresa2; }
	public TextFieldData getTxtDataInicial() { return txtDataInicial; }
	public TextFieldData getTxtDataFinal() { return txtDataFinal; }
	public Label getLabel1() { return label1; }
	public Label getLabel2() { return label2; }
	/**
	 * The getter is declared as JScrollPane while the field is the ScrollPane type, so callers see
	 * only the JScrollPane API.
	 */
	public JScrollPane getScrollPane1() { return scrollPane1; }
	public Spread getSprLancamentos() { return sprLancamentos; }
	public Button getBtnExportar() { return btnExportar; }
	public Label getLabel3() { return label3; }
	public TextFieldNavegacao getNvgAb93EventoOrigem() { return nvgAb93EventoOrigem; }
	public Label getLblAb93EventoOrigem() { return lblAb93EventoOrigem; }
	public TextFieldNavegacao getNvgAb93EventoDestino() { return nvgAb93EventoDestino; }
	public Label getLblAb93EventoDestino() { return lblAb93EventoDestino; }
	public Label getLabel4() { return label4; }
	public Label getLabel7() { return label7; }
}
