/*
 * Implements the cash-closing screen for the logged-in user's open session on the configured
 * current account. isTarefaValida resolves the account, user, closing entry and open session and
 * returns false to block the screen when any is missing. windowLoad reads those fields, so it only
 * works after isTarefaValida has returned true. It fills the header and calls
 * carregarValoresParaFechamento, which builds one spread row per type with the informed total
 * preset to the computed total. Editing that total or choosing cheques reruns calcularDiferenca
 * and totalizar, and the save button sends every row whose informed value is not zero to SPV0311BO
 * on a worker thread.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spv.SPV0201BO;
import sam.business.spv.SPV0311BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumn;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaBotao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab49DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da10DAO;
import sam.dao.scf.Da112DAO;
import sam.dao.scf.Da601DAO;
import sam.dao.scf.Da60DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab49;
import sam.vo.scf.Da10;
import sam.vo.scf.Da60;
import sam.vo.spv.SPVConfig;

/**
 * Tela de Fechamento de Caixa.
 */
public class SPV0311 extends TelaProcesso {

	/**
	 * Only sets the title and builds the components; no data is read here, so the spread stays
	 * empty until windowLoad runs.
	 */
	public SPV0311(Frame owner) {
		super(owner);
		setTitle("SPV0311 - Fechamento de Caixa");
		initComponents();
	}

	private Label label8;
	private Label lblDa10codigo;
	private Label lblDa10nome;
	private Label label1;
	private Label lblAa30user;
	private Label lblAa30nome;
	private Panel pnlDadosAbertura;
	private Label label2;
	private TextFieldData txtDataAbertura;
	private Label label3;
	private TextFieldHora txtHoraAbertura;
	private Label label4;
	private TextFieldDecimal txtSuprimentoAbertura;
	private Panel pnlDadosFechamento;
	private Label label5;
	private TextFieldData txtDataFechamento;
	private Label label6;
	private TextFieldHora txtHoraFechamento;
	private ScrollPane scrollPane1;
	private Spread sprFechamento;
	private Label label7;
	private ScrollPane scrObs;
	private TextArea txtObs;
	private Button btnGravarFechamento;
	private Label label9;
	private Label label10;
	private Label label11;
	private Label label12;
	private Label label13;
	private Label label14;
	private Button btnEfetuarSangria;
	/**
	 * The five read-only totals fields below the spread; only totalizar writes them, adding up
	 * each spread column over all rows.
	 */
	private TextFieldDecimal txtApurEntrada;
	private TextFieldDecimal txtApurSaida;
	private TextFieldDecimal txtApurTotal;
	private TextFieldDecimal txtInfTotal;

	/**
	 * Shows the sum of the per-row differences; totalizar paints its text red when that sum is
	 * negative.
	 */
	private TextFieldDecimal txtDifInfApur;

	/**
	 * Builds a fixed-position layout, then sets up the spread columns and listeners; the column
	 * names given here are also the string keys every other method uses to read and write cells.
	 */
	protected void initComponents() {

		label8 = new Label();
		lblDa10codigo = new Label();
		lblDa10nome = new Label();
		label1 = new Label();
		lblAa30user = new Label();
		lblAa30nome = new Label();
		pnlDadosAbertura = new Panel();
		label2 = new Label();
		txtDataAbertura = new TextFieldData();
		label3 = new Label();
		txtHoraAbertura = new TextFieldHora();
		label4 = new Label();
		txtSuprimentoAbertura = new TextFieldDecimal();
		pnlDadosFechamento = new Panel();
		label5 = new Label();
		txtDataFechamento = new TextFieldData();
		label6 = new Label();
		txtHoraFechamento = new TextFieldHora();
		scrollPane1 = new ScrollPane();
		sprFechamento = new Spread();
		label7 = new Label();
		scrObs = new ScrollPane();
		txtObs = new TextArea();
		btnGravarFechamento = new Button();
		label9 = new Label();
		label10 = new Label();
		label11 = new Label();
		label12 = new Label();
		label13 = new Label();
		label14 = new Label();
		btnEfetuarSangria = new Button();
		txtApurEntrada = new TextFieldDecimal();
		txtApurSaida = new TextFieldDecimal();
		txtApurTotal = new TextFieldDecimal();
		txtInfTotal = new TextFieldDecimal();
		txtDifInfApur = new TextFieldDecimal();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is placed automatically, so every component below needs
		// explicit setBounds and the panels need a hand-computed preferred size.
		contentPane.setLayout(null);

		// ---- label8 ----
		label8.setText("C.Corrente/Caixa");
		contentPane.add(label8);
		label8.setBounds(6, 10, 85, 14);

		// ---- lblDa10codigo ----
		lblDa10codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblDa10codigo);
		lblDa10codigo.setBounds(96, 4, 31, 20);

		// ---- lblDa10nome ----
		lblDa10nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblDa10nome);
		lblDa10nome.setBounds(131, 4, 314, 20);

		// ---- label1 ----
		label1.setText("Usu\u00e1rio/Operador");
		contentPane.add(label1);
		label1.setBounds(6, 34, 86, 14);

		// ---- lblAa30user ----
		lblAa30user.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa30user);
		lblAa30user.setBounds(96, 28, 87, 20);

		// ---- lblAa30nome ----
		lblAa30nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa30nome);
		lblAa30nome.setBounds(186, 28, 259, 20);

		// ======== pnlDadosAbertura ========
		pnlDadosAbertura.setBorder(new TitledBorder(null, "Dados da Abertura", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		pnlDadosAbertura.setLayout(null);

		// ---- label2 ----
		label2.setText("Data");
		pnlDadosAbertura.add(label2);
		label2.setBounds(new Rectangle(new Point(11, 26), label2.getPreferredSize()));
		pnlDadosAbertura.add(txtDataAbertura);
		txtDataAbertura.setBounds(41, 19, 100, txtDataAbertura.getPreferredSize().height);

		// ---- label3 ----
		label3.setText("Hora");
		pnlDadosAbertura.add(label3);
		label3.setBounds(new Rectangle(new Point(168, 26), label3.getPreferredSize()));
		pnlDadosAbertura.add(txtHoraAbertura);
		txtHoraAbertura.setBounds(197, 21, 48, txtHoraAbertura.getPreferredSize().height);

		// ---- label4 ----
		label4.setText("Suprimento");
		pnlDadosAbertura.add(label4);
		label4.setBounds(new Rectangle(new Point(277, 26), label4.getPreferredSize()));
		pnlDadosAbertura.add(txtSuprimentoAbertura);
		txtSuprimentoAbertura.setBounds(335, 21, 96, txtSuprimentoAbertura.getPreferredSize().height);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlDadosAbertura.getComponentCount(); i++) {
				Rectangle bounds = pnlDadosAbertura.getComponent(i).getBounds();
				preferredSize.width = Math
						.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math
						.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlDadosAbertura.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			// Setting both minimum and preferred size keeps the panel from being shrunk below its
			// children's area.
			pnlDadosAbertura.setMinimumSize(preferredSize);
			pnlDadosAbertura.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlDadosAbertura);
		pnlDadosAbertura.setBounds(4, 53, 442, 51);

		// ======== pnlDadosFechamento ========
		pnlDadosFechamento.setBorder(new TitledBorder(null, "Dados do Fechamento", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		pnlDadosFechamento.setLayout(null);

		// ---- label5 ----
		label5.setText("Data");
		pnlDadosFechamento.add(label5);
		label5.setBounds(10, 25, 23, 14);
		pnlDadosFechamento.add(txtDataFechamento);
		txtDataFechamento.setBounds(40, 18, 100, 21);

		// ---- label6 ----
		label6.setText("Hora");
		pnlDadosFechamento.add(label6);
		label6.setBounds(167, 25, 23, 14);
		pnlDadosFechamento.add(txtHoraFechamento);
		txtHoraFechamento.setBounds(196, 20, 48, 19);

		// ======== scrollPane1 ========
		scrollPane1.setBorder(new TitledBorder(null, "Valores", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font(
				"Tahoma", Font.BOLD, 11)));
		// The spread sits inside a titled scroll pane so its column headers and rows scroll within
		// the fixed 637 x 267 area.
		scrollPane1.setViewportView(sprFechamento);
		pnlDadosFechamento.add(scrollPane1);
		scrollPane1.setBounds(6, 42, 637, 267);

		// ---- label7 ----
		label7.setText("Hist\u00f3rico/Obs");
		pnlDadosFechamento.add(label7);
		label7.setBounds(10, 350, 64, 14);

		// ======== scrObs ========
		scrObs.setViewportView(txtObs);
		pnlDadosFechamento.add(scrObs);
		scrObs.setBounds(89, 349, 425, 76);

		// ---- btnGravarFechamento ----
		btnGravarFechamento.setText("Gravar Fechamento");
		btnGravarFechamento.setMnemonic('F');
		// The listener only forwards to the handler method so the save logic lives outside the
		// layout code.
		btnGravarFechamento.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				btnGravarFechamentoActionPerformed(event);
			}
		});
		pnlDadosFechamento.add(btnGravarFechamento);
		// Placed at the panel's lower right, level with the bottom of the observation area.
		btnGravarFechamento.setBounds(521, 396, 117, 28);

		// ---- label9 ----
		label9.setText("Total");
		pnlDadosFechamento.add(label9);
		label9.setBounds(new Rectangle(new Point(13, 310), label9.getPreferredSize()));

		// ---- label10 ----
		label10.setText("Apur. Entrada");
		pnlDadosFechamento.add(label10);
		label10.setBounds(new Rectangle(new Point(125, 310), label10.getPreferredSize()));

		// ---- label11 ----
		label11.setText("Apur. Sa\u00edda");
		pnlDadosFechamento.add(label11);
		label11.setBounds(new Rectangle(new Point(249, 310), label11.getPreferredSize()));

		// ---- label12 ----
		label12.setText("Apur. Total");
		pnlDadosFechamento.add(label12);
		label12.setBounds(new Rectangle(new Point(362, 310), label12.getPreferredSize()));

		// ---- label13 ----
		label13.setText("Inf. Total");
		pnlDadosFechamento.add(label13);
		label13.setBounds(new Rectangle(new Point(482, 310), label13.getPreferredSize()));

		// ---- label14 ----
		label14.setText("Dif. (Inf. - Apur.)");
		pnlDadosFechamento.add(label14);
		label14.setBounds(new Rectangle(new Point(555, 310), label14.getPreferredSize()));

		// ---- btnEfetuarSangria ----
		btnEfetuarSangria.setText("Efetuar Sangria");
		btnEfetuarSangria.setMnemonic('S');
		// Forwards to the sangria handler, which opens a separate screen and then reloads the
		// spread.
		btnEfetuarSangria.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				btnEfetuarSangriaActionPerformed(event);
			}
		});
		pnlDadosFechamento.add(btnEfetuarSangria);
		// Sits at the panel's top right, on the same row as the closing date and time.
		btnEfetuarSangria.setBounds(521, 13, 117, 28);

		// ---- txtApurEntrada ----
		txtApurEntrada.setEditable(false);
		txtApurEntrada.setRequestFocusEnabled(false);
		pnlDadosFechamento.add(txtApurEntrada);
		txtApurEntrada.setBounds(89, 325, 105, txtApurEntrada.getPreferredSize().height);

		// ---- txtApurSaida ----
		txtApurSaida.setEditable(false);
		txtApurSaida.setRequestFocusEnabled(false);
		pnlDadosFechamento.add(txtApurSaida);
		txtApurSaida.setBounds(200, 325, 105, txtApurSaida.getPreferredSize().height);

		// ---- txtApurTotal ----
		txtApurTotal.setEditable(false);
		txtApurTotal.setRequestFocusEnabled(false);
		pnlDadosFechamento.add(txtApurTotal);
		txtApurTotal.setBounds(311, 325, 105, txtApurTotal.getPreferredSize().height);

		// ---- txtInfTotal ----
		txtInfTotal.setEditable(false);
		txtInfTotal.setRequestFocusEnabled(false);
		pnlDadosFechamento.add(txtInfTotal);
		txtInfTotal.setBounds(422, 325, 105, txtInfTotal.getPreferredSize().height);

		// ---- txtDifInfApur ----
		txtDifInfApur.setEditable(false);
		txtDifInfApur.setRequestFocusEnabled(false);
		pnlDadosFechamento.add(txtDifInfApur);
		txtDifInfApur.setBounds(533, 325, 105, txtDifInfApur.getPreferredSize().height);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlDadosFechamento.getComponentCount(); i++) {
				Rectangle bounds = pnlDadosFechamento.getComponent(i).getBounds();
				preferredSize.width = Math
						.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math
						.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlDadosFechamento.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlDadosFechamento.setMinimumSize(preferredSize);
			pnlDadosFechamento.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlDadosFechamento);
		pnlDadosFechamento.setBounds(4, 106, 649, 431);

		{ // compute preferred size
			// Same edge computation over the content pane; pnlDadosFechamento ends at 4 + 649 =
			// 653 wide and 106 + 431 = 537 tall, which sets the window size used by pack.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math
						.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math
						.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack must come after the preferred sizes are set, otherwise the window would size to
		// zero-area panels.
		pack();
		setLocationRelativeTo(getOwner());

		// Opening and closing date, time and supply are display-only; windowLoad fills them, from
		// the open session and from dataHora.
		txtDataAbertura.setHabilitado(false);
		txtHoraAbertura.setHabilitado(false);
		txtSuprimentoAbertura.setHabilitado(false);
		txtDataFechamento.setHabilitado(false);
		txtHoraFechamento.setHabilitado(false);

		// Attached only to the informed-total column: when its editor loses focus, the selected
		// row's difference and then the grand totals are recomputed; a negative selected row means
		// no row, so nothing is done.
		SpreadColumnFocusAdapter ac = new SpreadColumnFocusAdapter() {
			@Override
			public void editorFocusLost() {
				try {
					if (sprFechamento.getSelectedRow() < 0) {
						return;
					}
					int linha = sprFechamento.getSelectedRow();

					// Calcula diferença para a linha em questão
					calcularDiferenca(linha);

					// Recalcula totais
					totalizar();

				} catch (Exception ex) {
					TelaErro.trataErro(ex, "Erro ao sair o foco de coluna da spread (focus).");
				}
			}
		};

		// Configuração da spread
		sprFechamento.adicionaColuna(new ColunaString().setNome("Tipo").setLarguraTexto(5).setEditavel(false));
		sprFechamento.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(20).setEditavel(false));
		sprFechamento.adicionaColuna(new ColunaDecimal().setNome("Apurado\nEntrada").setLarguraTexto(10).setEditavel(false));
		sprFechamento.adicionaColuna(new ColunaDecimal().setNome("Apurado\nSaída").setLarguraTexto(10).setEditavel(false));
		sprFechamento.adicionaColuna(new ColunaDecimal().setNome("Apurado\nTotal").setLarguraTexto(10).setEditavel(false));
		// The only editable numeric column; it also gets the focus adapter that keeps differences
		// and totals current.
		sprFechamento.adicionaColuna(new ColunaDecimal().setNome("Informado\nTotal").setLarguraTexto(10).addFocusListener(ac));
		// Button column that runs botaoChequeAction for the selected row;
		// carregarValoresParaFechamento disables it on rows that are not cheque rows.
		sprFechamento.adicionaColuna(new ColunaBotao("Ch", botaoChequeAction).setNome("Ch").setLarguraTexto(3));
		sprFechamento.adicionaColuna(new ColunaDecimal().setNome("Diferença\n(Inf. - Apur.)").setLarguraTexto(10).setEditavel(false));
		sprFechamento.adicionaColuna(new ColunaInteger(true).setNome("ab15id").setVisivel(false));
		sprFechamento.adicionaColuna(new ColunaObject().setNome("mapCheques").setVisivel(false));
		sprFechamento.adicionaColuna(new ColunaObject().setNome("setCheques").setVisivel(false));

		// Rows come only from carregarValoresParaFechamento, so the user can neither add nor
		// delete them.
		sprFechamento.setPermiteExclusao(false);
		sprFechamento.setPermiteInclusao(false);
		// Must run after all adicionaColuna calls so the configuration covers every column.
		sprFechamento.configuraSpread();

		// Programa eventos de keys nos componentes internos do Spread
		sprFechamento.getColuna("Informado\nTotal").getEditorComponent().addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				try {
					int linha = sprFechamento.getSelectedRow();
					if (linha < 0) {
						return;
					}
					// Ele zera o set de cheque sempre, caso ele informe alguma coisa manualmente, caso isso aconteça, não exibir nada para a chamada de cheques
					sprFechamento.setValueAt(null, linha, "setCheques");
				} catch (Exception ex) {
					TelaErro.trataErro(ex, "Erro ao informar valor informado total.");
				}
			}
		});

		// Focus starts in the spread and tabs through spread, observations and the save button.
		super.setComponenteFocoInicial(sprFechamento);
		super.setFocusOrder(sprFechamento, txtObs, btnGravarFechamento);
	}

	/**
	 * Shows the selected row's cheque map in SPV0301P1, stores the returned selection, then sets
	 * the informed total to the sum of the chosen cheques; e.g. choosing cheques worth 100 and 50
	 * sets 150 and locks the cell.
	 */
	private Action botaoChequeAction = new AbstractAction() {

		@Override
		public void actionPerformed(ActionEvent event) {
			try {
				if (sprFechamento.getSelectedRow() < 0) {
					Mensagem.exibirMensagem("Nenhuma linha foi selecionada.");
					return;
				}

				int linha = sprFechamento.getSelectedRow();
				MultiKeyMap mapCheques = (MultiKeyMap) sprFechamento.getValueAt(linha, "mapCheques");

				// Rows with no cheque map, or with an empty one, have nothing to choose from, so
				// the button does nothing there.
				if (mapCheques == null || mapCheques.size() == 0) {
					return;
				}

				// Recupera o set de cheques para ser exibido
				Set setCheques = (Set) sprFechamento.getValueAt(linha, "setCheques");

				// Abre uma nova tela, passando se possível todos os parâmetros possíveis
				SPV0301P1 dlg = new SPV0301P1(null, mapCheques, setCheques);
				dlg.setVisible(true);

				// Recupera o set de cheques e salva novamente através do key da chave
				Set setChequesNovo = dlg.setCheques;
				dlg.dispose();

				sprFechamento.setValueAt(setChequesNovo, linha, "setCheques");

				// Após foi selecionado o cheque, ele precisa checar e somar os valores contidos, e os mesmos
				// atribuir no informado total novamente
				Decimal valor = new Decimal(0);
				// Each element of the set is a key of mapCheques, and its value comes from the
				// map's valor column; entries stored with a negative value lower the sum.
				if (setChequesNovo != null && setChequesNovo.size() > 0) {
					for (Iterator<String> it = setChequesNovo.iterator(); it.hasNext();) {
						String key = it.next();
						valor = valor.sum(mapCheques.getValorDecimal(key, "valor"));
					}
				}

				// Overwrites any value typed earlier, so after the dialog the informed total
				// always equals the cheque sum, including zero when nothing is chosen.
				sprFechamento.setValueAt(valor, linha, "Informado\nTotal");
				// Se não existir valor nos cheques, então ele deixa o informado total liberado
				if (valor.compareTo(0.0) > 0) {
					sprFechamento.setCellEnabled(false, linha, "Informado\nTotal");
				} else {
					sprFechamento.setCellEnabled(true, linha, "Informado\nTotal");
				}

				// Calcula diferença para a linha em questão
				calcularDiferenca(linha);

				// Recalcula totais
				totalizar();

			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao detalhar cheques.");
			}
		}
	};

	/**
	 * Session state filled by isTarefaValida and then read by windowLoad, the loader and the save;
	 * all stay null if validation stops early.
	 */
	private Aa30 aa30;
	private Ab49 ab49;
	private Da10 da10;
	private Da60 da60;
	/**
	 * Captured once when the screen is validated; it becomes the displayed closing date and time,
	 * the end date of the cheque queries and the timestamp passed to gravarFechamentoCaixa.
	 */
	private Date dataHora;
	private SPVConfig config;
	private SPV0201BO spv0201Bo;
	private Ab01DAO ab01Dao;
	private Ab15DAO ab15Dao;
	private Ab49DAO ab49Dao;
	private Da10DAO da10Dao;
	private Da112DAO da112Dao;
	private Da60DAO da60Dao;
	private Da601DAO da601Dao;
	private SPV0311BO spv0311Bo;

	/**
	 * Runs the checks in order and stops at the first failure: controle de caixa enabled, an
	 * account code found, the account existing and active, the closing entry configured, then an
	 * open session for this account and user; ValidacaoException becomes a warning, other errors
	 * go to TelaErro.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			spv0201Bo = ProcessoMultitec.factory.getSPV0201BO();
			spv0311Bo = ProcessoMultitec.factory.getSPV0311BO();
			da10Dao = RootDAO.factory.getDa10DAO();
			da112Dao = RootDAO.factory.getDa112DAO();
			ab01Dao = RootDAO.factory.getAb01DAO();
			ab15Dao = RootDAO.factory.getAb15DAO();
			ab49Dao = RootDAO.factory.getAb49DAO();
			da60Dao = RootDAO.factory.getDa60DAO();
			da601Dao = RootDAO.factory.getDa601DAO();

			config = spv0201Bo.carregaArquivoDeInicializacao();

			if (!config.isControleCaixa()) {
				Mensagem.exibirMensagem("O sistema está configurado para não efetuar controle de caixa.");
				return false;
			}

			// The code from SPVConfig takes precedence; the user parameter CONTACORRENTELOCAL is
			// only consulted when the config value is null or empty.
			String codigoContaCorrenteLocal = config.getCodigoContaCorrenteLocal();
			if (codigoContaCorrenteLocal == null || codigoContaCorrenteLocal.length() == 0) {
				// Procura através do parâmetro do usuário logado
				codigoContaCorrenteLocal = getVariaveisDoSistema().getUsuarioLogado().getParametroString("CONTACORRENTELOCAL");
				if (codigoContaCorrenteLocal == null || codigoContaCorrenteLocal.length() == 0) {
					Mensagem.exibirMensagem("Não foi localizado o código da conta corrente local padrão.\n" +
							"Verifique o arquivo SPVConfig.xml e o parâmetro de usuário CONTACORRENTELOCAL.\n" +
							"Sistema não pode ser inicializado.", TipoMensagem.ERROR);
					return false;
				}
			}

			da10 = da10Dao.findByUniqueKey(codigoContaCorrenteLocal);

			if (da10 == null) {
				Mensagem.exibirMensagem("Conta corrente padrão informada no SPVConfig.xml e/ou no parâmetro de usuário CONTACORRENTELOCAL não encontrada.\n" +
						"Verifique o arquivo e/ou parâmetro. Sistema não pode ser inicializado.", TipoMensagem.ERROR);
				return false;
			}

			// A null inactivation date means active; a date earlier than now blocks the screen.
			if (da10.getDa10di() != null && da10.getDa10di().compareTo(new Date()) < 0) {
				Mensagem.exibirMensagem("Conta corrente padrão padrão inativada, verifique o arquivo SPVConfig.xml.\n" +
						"Sistema não pode ser inicializado.", TipoMensagem.ERROR);
				return false;
			}

			aa30 = getVariaveisDoSistema().getUsuarioLogado();

			// The code comes from parameter CODLCTOFINFECHAMENTO of SPV; the resulting ab49
			// supplies the default observation text and is passed to the save.
			String codigoAb49 = ab01Dao.findOneStringByCcp("CODLCTOFINFECHAMENTO", "SPV");
			ab49 = ab49Dao.findByUniqueKey(codigoAb49);
			if (ab49 == null) {
				throw new ValidacaoException("Não foi encontrado o parâmetro SPV-CODLCTOFINFECHAMENTO ou o mesmo está com conteúdo inválido.");
			}

			dataHora = new Date();

			// Requires an open session matching both the account and the logged-in user; without
			// one there is nothing to close.
			da60 = da60Dao.findCaixaAbertoByCCAndUsuario(da10.getDa10id(), aa30.getAa30id());
			if (da60 == null) {
				throw new ValidacaoException("Não foi encontrado um controle de caixa aberto para o usuário logado.\n" +
						"Conta-corrente/Caixa: " + da10.getDa10codigo() + " - Usuário: " + getVariaveisDoSistema().getUsuarioLogado().getAa30nome() + ".");
			}

		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return false;

		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao abrir tela SPV0311.");
			return false;
		}

		return true;
	}

	/**
	 * Only copies the state loaded by isTarefaValida into the header fields and then loads the
	 * spread; it assumes that state is not null.
	 */
	@Override
	protected void windowLoad() {

		lblDa10codigo.setText(da10.getDa10codigo());
		lblDa10nome.setText(da10.getDa10nome());
		lblAa30user.setText(aa30.getAa30user());
		lblAa30nome.setText(aa30.getAa30nome());

		txtDataAbertura.setValor(da60.getDa60dta());
		txtHoraAbertura.setValor(da60.getDa60hra());
		txtDataFechamento.setValor(dataHora);
		txtHoraFechamento.setValor(dataHora);

		// The observation defaults to the text linked by ab49, or empty when that link is null;
		// the user can edit it before saving.
		String redacaoObs = ab49.getAb23ByAb49hp() != null ? ab49.getAb23ByAb49hp().getAb23redacao() : null;
		txtObs.setValor(redacaoObs);

		Decimal decimal = da601Dao.findValorSuprimentoInicialByIdControleCaixa(da60.getDa60id());
		txtSuprimentoAbertura.setValor(decimal);

		carregarValoresParaFechamento();
	}

	/**
	 * Fills the spread from the BO's computed values per type, in TreeSet order of the type keys;
	 * each row starts with informed equal to computed and a zero difference, so a reload wipes
	 * anything the user typed or selected.
	 */
	private void carregarValoresParaFechamento() {

		String key;
		MultiKeyMap mapValoresApurados = spv0311Bo.getMapValoresApurados(da60.getDa60id());

		// Limpa spread para poder fazer a carga
		sprFechamento.apagarSpread();
		Long ab15id;
		String ab15nome;
		Decimal apurEntrada, apurSaida, apurTotal;
		int linha = 0;
		TreeSet forPrint = new TreeSet();
		forPrint.addAll(mapValoresApurados.keySet());

		for (Iterator<String> it = forPrint.iterator(); it.hasNext();) {
			key = it.next();
			ab15id = mapValoresApurados.getValorLong(key, "ab15id");
			ab15nome = mapValoresApurados.getValorString(key, "ab15nome");
			apurEntrada = mapValoresApurados.getValorDecimal(key, "apurEntrada");
			apurSaida = mapValoresApurados.getValorDecimal(key, "apurSaida");
			apurTotal = mapValoresApurados.getValorDecimal(key, "apurTotal");

			sprFechamento.addRow();
			// The type key must be written here, before the cheque branch, because the exit loop
			// below reuses the same key variable for cheque keys.
			sprFechamento.setValueAt(key, linha, "Tipo");
			sprFechamento.setValueAt(ab15nome, linha, "Nome");
			sprFechamento.setValueAt(ab15id, linha, "ab15id");

			// Se for do tipo cheque, monta o mapa de cheques da linha
			Ab15 ab15 = ab15Dao.get(ab15id, false);
			if (ab15.getAb15formapgto().equals(2)) {

				// Parte do valor apurado total
				MultiKeyMap mapCheques = new MultiKeyMap("da112num, da112dtemis, da112dtvcto, da112cm, da112numbco, da112agebco, da112ctabco, da112clibco, da112cheque, valor");
				Decimal totalApurado = new Decimal(0), totalEntrada = new Decimal(0);
				// The first argument selects entries (true) or exits (false), filtered by account,
				// type, the opening-to-closing date range and this session.
				ListResultSet rsEntrada = da112Dao.findTesourariaPorTipoBetweenDataAndCtrlCaixa(
						true, da10.getDa10id(),
						ab15.getAb15id(), txtDataAbertura.getValorDate(),
						txtDataFechamento.getValorDate(),
						da60 != null ? da60.getDa60id() : null);
				if (rsEntrada != null && rsEntrada.size() > 0) {
					Integer da112num;
					Date da112dtemis, da112dtvcto;
					String da112cm, da112numbco, da112agebco, da112ctabco, da112clibco;
					Long da112cheque;
					Decimal valor;

					for (int i = 0; i < rsEntrada.size(); i++) {
						da112num = rsEntrada.getInteger(i, "da112num");
						da112dtemis = rsEntrada.getDate(i, "da112dtemis");
						da112dtvcto = rsEntrada.getDate(i, "da112dtvcto");
						da112cm = rsEntrada.getString(i, "da112cm");
						da112numbco = rsEntrada.getString(i, "da112numbco");
						da112agebco = rsEntrada.getString(i, "da112agebco");
						da112ctabco = rsEntrada.getString(i, "da112ctabco");
						da112clibco = rsEntrada.getString(i, "da112clibco");
						da112cheque = rsEntrada.getLong(i, "da112cheque");
						valor = rsEntrada.getDecimal(i, "valor");
						totalApurado = totalApurado.sum(valor);
						totalEntrada = totalEntrada.sum(valor);

						// Seta no map de cheques o cheque
						mapCheques.put(
								da112num + "" + da112dtemis + da112dtvcto + da112cm + da112numbco + da112agebco + da112ctabco + da112clibco + da112cheque,
								new Object[] { da112num, da112dtemis, da112dtvcto, da112cm, da112numbco, da112agebco, da112ctabco, da112clibco, da112cheque, valor });
					}
				}

				// Parte da saída para subtrair do total
				Decimal totalSaida = new Decimal(0);
				ListResultSet rsSaida = da112Dao.findTesourariaPorTipoBetweenDataAndCtrlCaixa(
						false, da10.getDa10id(), ab15.getAb15id(),
						txtDataAbertura.getValorDate(),
						txtDataFechamento.getValorDate(),
						da60 != null ? da60.getDa60id() : null);
				if (rsSaida != null && rsSaida.size() > 0) {
					Integer da112num;
					Date da112dtemis, da112dtvcto;
					String da112cm, da112numbco, da112agebco, da112ctabco, da112clibco;
					Long da112cheque;
					Decimal valor;
					for (int i = 0; i < rsSaida.size(); i++) {
						da112num = rsSaida.getInteger(i, "da112num");
						da112dtemis = rsSaida.getDate(i, "da112dtemis");
						da112dtvcto = rsSaida.getDate(i, "da112dtvcto");
						da112cm = rsSaida.getString(i, "da112cm");
						da112numbco = rsSaida.getString(i, "da112numbco");
						da112agebco = rsSaida.getString(i, "da112agebco");
						da112ctabco = rsSaida.getString(i, "da112ctabco");
						da112clibco = rsSaida.getString(i, "da112clibco");
						da112cheque = rsSaida.getLong(i, "da112cheque");
						valor = rsSaida.getDecimal(i, "valor");
						totalSaida = totalSaida.sum(valor);

						// Must be built exactly like the entry key above, otherwise exits would
						// never cancel their matching entries.
						key = da112num + "" + da112dtemis + da112dtvcto + da112cm + da112numbco + da112agebco + da112ctabco + da112clibco + da112cheque;

						// Verifica se já existe a chave do cheque, e tira o valor da saída
						if (mapCheques.containsKey(key)) {
							Decimal novoValor = mapCheques.getValorDecimal(key, "valor").subtract(valor);
							if (novoValor.compareTo(0.0) == 0) {
								mapCheques.remove(key);
							} else {
								mapCheques.put(key, "valor", novoValor);
							}
						} else {
							mapCheques.put(key, new Object[] { da112num, da112dtemis, da112dtvcto, da112cm,
									da112numbco, da112agebco, da112ctabco, da112clibco, da112cheque, valor.negate() });
						}
						// The computed total is entries minus exits; e.g. entries 300 + 200 and
						// one exit of 100 give 400.
						totalApurado = totalApurado.subtract(valor);
					}
				}

				sprFechamento.setValueAt(totalEntrada, linha, "Apurado\nEntrada");
				sprFechamento.setValueAt(totalSaida, linha, "Apurado\nSaída");
				sprFechamento.setValueAt(totalApurado, linha, "Apurado\nTotal");
				sprFechamento.setValueAt(totalApurado, linha, "Informado\nTotal");
				// The chosen-cheque set is not filled here, so it stays empty after each load
				// until the user opens the cheque dialog.
				sprFechamento.setValueAt(new Decimal(0), linha, "Diferença\n(Inf. - Apur.)");

				sprFechamento.setValueAt(mapCheques, linha, "mapCheques");

			} else {
				// Other types take their entry, exit and total straight from the BO map, and their
				// cheque button is disabled.
				sprFechamento.setValueAt(apurEntrada, linha, "Apurado\nEntrada");
				sprFechamento.setValueAt(apurSaida, linha, "Apurado\nSaída");
				sprFechamento.setValueAt(apurTotal, linha, "Apurado\nTotal");
				sprFechamento.setValueAt(apurTotal, linha, "Informado\nTotal");
				sprFechamento.setValueAt(new Decimal(0), linha, "Diferença\n(Inf. - Apur.)");
				sprFechamento.setCellEnabled(false, linha, "Ch");
			}
			linha++;
		}

		// Totals are computed once after all rows exist; with no rows every total field shows
		// zero.
		totalizar();

		// Only when at least one row was loaded does editing start on the first row's informed
		// total.
		if (linha > 0) {
			sprFechamento.editarCelula(0, "Informado\nTotal");
			sprFechamento.requestFocus();
		}
	}

	/**
	 * Difference is informed minus computed for one row; e.g. informed 380 against computed 400
	 * stores -20, which totalizar then paints red.
	 */
	private void calcularDiferenca(int linha) {
		Decimal diferenca = sprFechamento.getValorDecimal(linha, "Informado\nTotal").subtract(
				sprFechamento.getValorDecimal(linha, "Apurado\nTotal"));
		sprFechamento.setValueAt(diferenca, linha, "Diferença\n(Inf. - Apur.)");
	}

	/**
	 * Sums each value column over every row into the read-only fields and colors each negative row
	 * difference and a negative total difference red, restoring the normal color otherwise.
	 */
	private void totalizar() {
		Decimal totApurEntrada = new Decimal(0), totApurSaida = new Decimal(0);
		Decimal totApurado = new Decimal(0), totInformado = new Decimal(0), totDif = new Decimal(0);
		Decimal diferenca;

		for (int l = 0; l < sprFechamento.getRowCount(); l++) {
			totApurEntrada = totApurEntrada.sum(sprFechamento.getValorDecimal(l, "Apurado\nEntrada"));
			totApurSaida = totApurSaida.sum(sprFechamento.getValorDecimal(l, "Apurado\nSaída"));
			totApurado = totApurado.sum(sprFechamento.getValorDecimal(l, "Apurado\nTotal"));
			totInformado = totInformado.sum(sprFechamento.getValorDecimal(l, "Informado\nTotal"));
			diferenca = sprFechamento.getValorDecimal(l, "Diferença\n(Inf. - Apur.)");
			totDif = totDif.sum(diferenca);
			if (diferenca.compareTo(0.0) < 0) {
				sprFechamento.setCellColor(l, "Diferença\n(Inf. - Apur.)", null, Color.RED);
			} else {
				sprFechamento.setCellColor(l, "Diferença\n(Inf. - Apur.)", null, SpreadColumn.FOREGROUND_UNEDITALE);
			}
		}

		txtApurEntrada.setValor(totApurEntrada);
		txtApurSaida.setValor(totApurSaida);
		txtApurTotal.setValor(totApurado);
		txtInfTotal.setValor(totInformado);
		txtDifInfApur.setValor(totDif);
		if (totDif.compareTo(0.0) < 0) {
			txtDifInfApur.setForeground(Color.RED);
		} else {
			// The informed-total field's foreground serves as the normal color to restore after a
			// negative value.
			txtDifInfApur.setForeground(txtInfTotal.getForeground());
		}
	}

	/**
	 * Opens SPV0313 and then rebuilds the spread, which discards any typed totals and cheque
	 * selections; the reload right after setVisible relies on that screen blocking until closed.
	 */
	private void btnEfetuarSangriaActionPerformed(ActionEvent e) {
		try {
			SPV0313 spv0313 = new SPV0313(this);
			spv0313.setVisible(true);

			// Recarrega os valores após a sangria
			carregarValoresParaFechamento();

		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tela de sangria.");
		}
	}

	/*
	 * Grava o fechamento de caixa com os valores informados diferentes de zero.
	 */
	private void btnGravarFechamentoActionPerformed(ActionEvent e) {

		// An empty spread or all-zero informed totals stop the save with a message before asking
		// for confirmation.
		try {

			if (sprFechamento.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há valores para se efetuar o fechamento.");
				return;
			}
			// One entry per row with a nonzero informed value, keyed by the row's Ab15 and holding
			// the value, the cheque map and the chosen set; the last two are null on rows that are
			// not cheque rows.
			MultiKeyMap mapValores = new MultiKeyMap("valor, mapCheques, setCheques");

			for (int i = 0; i < sprFechamento.getRowCount(); i++) {
				// Zero rows are skipped, but negative informed values are still sent.
				if (sprFechamento.getValorDecimal(i, "Informado\nTotal").compareTo(0.0) != 0) {
					Ab15 ab15 = ab15Dao.get(sprFechamento.getValorLong(i, "ab15id"), false);
					Decimal valorInformado = sprFechamento.getValorDecimal(i, "Informado\nTotal");

					mapValores.put(ab15, new Object[] {
							valorInformado,
							(MultiKeyMap) sprFechamento.getValueAt(i, "mapCheques"),
							(Set) sprFechamento.getValueAt(i, "setCheques") });
				}
			}

			if (mapValores.size() == 0) {
				Mensagem.exibirMensagem("Necessário informar valores para se efetuar o fechamento de caixa.");
				return;
			}

			// Only an explicit NO_OPTION answer aborts; any other result goes on to the save.
			if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			// The save runs through MultitecSwingThread; the BO gets this thread's control object
			// before gravarFechamentoCaixa is called.
			MultitecSwingThread mst = new MultitecSwingThread("Aguarde... Efetuando Fechamento de Caixa", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					spv0311Bo.setControleThread(getControleThread());
					// The observation text is read when the thread runs, and dataHora is the
					// timestamp captured during validation, not the time of saving.
					spv0311Bo.gravarFechamentoCaixa(da10, aa30, dataHora, mapValores, txtObs.getValorString(), ab49, da60);
					return true;
				}
			};

			// The screen closes only when the execution reports success; otherwise it stays open
			// with the user's values intact.
			if (mst.iniciaExecucao()) {
				Mensagem.exibirMensagem("Fechamento de caixa realizado com sucesso!");
				dispose();
			}

		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);

		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar fechamento de caixa.");
		}
	}

	/**
	 * Plain accessors for the screen's components; they return the instances built by
	 * initComponents.
	 */
	public Label getLabel8() {
		return label8;
	}

	public Label getLblDa10codigo() {
		return lblDa10codigo;
	}

	public Label getLblDa10nome() {
		return lblDa10nome;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLblAa30user() {
		return lblAa30user;
	}

	public Label getLblAa30nome() {
		return lblAa30nome;
	}

	public Panel getPnlDadosAbertura() {
		return pnlDadosAbertura;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtDataAbertura() {
		return txtDataAbertura;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldHora getTxtHoraAbertura() {
		return txtHoraAbertura;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldDecimal getTxtSuprimentoAbertura() {
		return txtSuprimentoAbertura;
	}

	public Panel getPnlDadosFechamento() {
		return pnlDadosFechamento;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldData getTxtDataFechamento() {
		return txtDataFechamento;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldHora getTxtHoraFechamento() {
		return txtHoraFechamento;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprFechamento() {
		return sprFechamento;
	}

	public Label getLabel7() {
		return label7;
	}

	public ScrollPane getScrObs() {
		return scrObs;
	}

	public TextArea getTxtObs() {
		return txtObs;
	}

	public Button getBtnGravarFechamento() {
		return btnGravarFechamento;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLabel14() {
		return label14;
	}

	public Button getBtnEfetuarSangria() {
		return btnEfetuarSangria;
	}

	public TextFieldDecimal getTxtApurEntrada() {
		return txtApurEntrada;
	}

	public TextFieldDecimal getTxtApurSaida() {
		return txtApurSaida;
	}

	public TextFieldDecimal getTxtApurTotal() {
		return txtApurTotal;
	}

	public TextFieldDecimal getTxtDifInfApur() {
		return txtDifInfApur;
	}

	public TextFieldDecimal getTxtInfTotal() {
		return txtInfTotal;
	}

	/**
	 * Accessors for the session state; each returns null until isTarefaValida has set it.
	 */
	public Aa30 getAa30() {
		return aa30;
	}

	public Ab49 getAb49() {
		return ab49;
	}

	public Da10 getDa10() {
		return da10;
	}

	public Da60 getDa60() {
		return da60;
	}

	public Date getDataHora() {
		return dataHora;
	}

	public SPVConfig getConfig() {
		return config;
	}

	public SPV0201BO getSpv0201Bo() {
		return spv0201Bo;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Ab49DAO getAb49Dao() {
		return ab49Dao;
	}

	public Da10DAO getDa10Dao() {
		return da10Dao;
	}

	public Da60DAO getDa60Dao() {
		return da60Dao;
	}
}
