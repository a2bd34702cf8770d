/*
 * Modal dialog that lists the latest documents or orders containing one item for one operation,
 * and lets the user pick a row whose value columns are copied out. isTarefaValida reads a
 * parameter naming the value fields to show and those to transport, and builds mapValores,
 * selectValores and mapValoresTransp from it. initComponents needs mapValores to create one
 * decimal column per entry, and windowLoad needs the Ab01 DAO set during validation. windowLoad
 * shows the item's reference prices and selects the radio for the starting operation, whose
 * listener runs visualizarDocumentos to query and fill the grid; every later change of operation,
 * entity filter, count mode or quantity reloads it the same way. A double-click copies the chosen
 * row's transport values into mapValoresTransp and hides the dialog.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea011DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.StringToken;
import sam.util.StringUtils;
import sam.vo.cgs.Ab50;

public class SCV3001P4 extends TelaProcesso {

	private Panel pnlItem;
	private Label lblAa50na;
	private Label lblAb50codigo;
	private Label lblMps;
	private ScrollPane scrDoc;
	private Spread sprDoc;
	private Label label1;
	private Label label2;
	private Label label3;
	private Label label4;
	private Label lblLivre;
	private TextFieldDecimal txtAb50custo;
	private TextFieldDecimal txtAb50maior;
	private TextFieldDecimal txtAb50menor;
	private TextFieldDecimal txtAb50ultimo;
	private TextFieldDecimal txtAb50livre;
	private RadioButton rdoPedCompra;
	private RadioButton rdoPedVenda;
	private RadioButton rdoDocEntrada;
	private RadioButton rdoDocSaida;
	private CheckBox chkConsiderarSomenteEntidadeDocumento;
	/**
	 * Daos
	 */
	private Ab01DAO ab01Dao;
	/**
	 * Obtained in windowLoad and used only by visualizarDocumentos for the document query.
	 */
	private Ea011DAO ea011Dao;
	/**
	 * Propriedades para carregamento dos documentos
	 */
	private Long ab80id;
	/**
	 * Item whose history is listed; when null the grid stays empty and the item labels and price
	 * fields are never filled.
	 */
	private Ab50 ab50;
	/**
	 * Operation code as the radio handlers set it: 0 entry documents, 1 exit documents, 2 purchase
	 * orders, 3 sales orders. It picks which radios are visible, is passed to the query, and
	 * decides whether the purchase or sales unit column is shown.
	 */
	private Integer oper;
	/**
	 * Value number to display text; each entry becomes a decimal grid column named by the text,
	 * filled from the query column "ea011vlr" plus the number.
	 */
	private Map<Integer, String> mapValores;
	/**
	 * Keys come from the second parameter segment with null values; a double-click replaces each
	 * value with the chosen row's amount.
	 */
	private Map<Integer, Decimal> mapValoresTransp;
	/**
	 * Comma-separated "ea011vlr<n>" column list handed to the query, built in the same loop that
	 * fills mapValores.
	 */
	private String selectValores;
	private Label label5;
	private Panel panel1;
	private Label label6;
	/**
	 * Holds a record count when rdoRegistros is selected and a number of months when rdoMeses is;
	 * both are passed to the query.
	 */
	private TextFieldInteger txtQtdeRegMeses;
	private RadioButton rdoMeses;
	private RadioButton rdoRegistros;

	/**
	 * Construtor
	 * 
	 * @param owner Dialog
	 * @param ab80id Long
	 * @param ab50 Ab50
	 * @param oper Integer
	 */
	public SCV3001P4(final Dialog owner, final Long ab80id, final Ab50 ab50, final Integer oper) {
		// The fields are assigned before initComponents because its column setup and the later
		// handlers read them; modality is set after the dialog has been packed and placed.
		super(owner);
		this.setTitle("SCV3001P4 - Últimos Documentos");
		this.ab50 = ab50;
		this.oper = oper;
		this.ab80id = ab80id;
		this.initComponents();
		this.setModal(true);
	}

	/**
	 * Cria os componentes no container do painel e configura suas propriedades.
	 */
	protected void initComponents() {
		this.pnlItem = new Panel();
		this.lblAa50na = new Label();
		this.lblAb50codigo = new Label();
		this.lblMps = new Label();
		this.scrDoc = new ScrollPane();
		this.sprDoc = new Spread();
		this.label1 = new Label();
		this.label2 = new Label();
		this.label3 = new Label();
		this.label4 = new Label();
		this.lblLivre = new Label();
		this.txtAb50custo = new TextFieldDecimal();
		this.txtAb50maior = new TextFieldDecimal();
		this.txtAb50menor = new TextFieldDecimal();
		this.txtAb50ultimo = new TextFieldDecimal();
		this.txtAb50livre = new TextFieldDecimal();
		this.rdoPedCompra = new RadioButton();
		this.rdoPedVenda = new RadioButton();
		this.rdoDocEntrada = new RadioButton();
		this.rdoDocSaida = new RadioButton();
		this.chkConsiderarSomenteEntidadeDocumento = new CheckBox();
		this.label5 = new Label();
		this.panel1 = new Panel();
		this.label6 = new Label();
		this.txtQtdeRegMeses = new TextFieldInteger();
		this.rdoMeses = new RadioButton();
		this.rdoRegistros = new RadioButton();

		// Null layout: every component is placed with setBounds, so each container's preferred
		// size is computed by hand below.
		final Container ctnPanel = this.getContentPane();
		ctnPanel.setLayout(null);

		// Item
		this.pnlItem.setBorder(new TitledBorder("Item"));
		this.pnlItem.setLayout(null);

		this.lblAa50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.pnlItem.add(this.lblAa50na);
		this.lblAa50na.setBounds(219, 18, 250, 20);

		this.lblAb50codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.pnlItem.add(this.lblAb50codigo);
		this.lblAb50codigo.setBounds(90, 18, 126, 20);

		this.lblMps.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.pnlItem.add(this.lblMps);
		this.lblMps.setBounds(8, 18, 80, 20);

		// Preferred size is the furthest right and bottom edge of any child plus the right and
		// bottom insets; here lblAa50na reaches 219 + 250 = 469 wide and 18 + 20 = 38 high.
		final Dimension pnlItemSize = new Dimension();
		for (int i = 0; i < this.pnlItem.getComponentCount(); i++) {
			final Rectangle bnds = this.pnlItem.getComponent(i).getBounds();
			pnlItemSize.width = Math.max(bnds.x + bnds.width, pnlItemSize.width);
			pnlItemSize.height = Math.max(bnds.y + bnds.height, pnlItemSize.height);
		}
		final Insets insets = this.pnlItem.getInsets();
		pnlItemSize.width += insets.right;
		pnlItemSize.height += insets.bottom;
		this.pnlItem.setMinimumSize(pnlItemSize);
		this.pnlItem.setPreferredSize(pnlItemSize);
		ctnPanel.add(this.pnlItem);
		this.pnlItem.setBounds(3, 25, 478, 47);

		// Spread
		this.sprDoc.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(final MouseEvent e) {
				SCV3001P4.this.sprDocMouseClicked(e);
			}
		});
		this.scrDoc.setViewportView(this.sprDoc);
		ctnPanel.add(this.scrDoc);
		this.scrDoc.setBounds(2, 75, 978, 448);

		this.label1.setText("Custo");
		ctnPanel.add(this.label1);
		this.label1.setBounds(new Rectangle(new Point(487, 35), this.label1.getPreferredSize()));

		this.label2.setText("Maior");
		ctnPanel.add(this.label2);
		this.label2.setBounds(new Rectangle(new Point(487, 57), this.label2.getPreferredSize()));

		this.label3.setText("Menor");
		ctnPanel.add(this.label3);
		this.label3.setBounds(new Rectangle(new Point(658, 35), this.label3.getPreferredSize()));

		this.label4.setText("Último");
		ctnPanel.add(this.label4);
		this.label4.setBounds(new Rectangle(new Point(658, 57), this.label4.getPreferredSize()));

		this.lblLivre.setText("Livre");
		this.lblLivre.setHorizontalAlignment(SwingConstants.RIGHT);
		ctnPanel.add(this.lblLivre);
		this.lblLivre.setBounds(793, 58, 66, this.lblLivre.getPreferredSize().height);

		this.txtAb50custo.setMaxCasasDecimais(6);
		this.txtAb50custo.setEditable(false);
		ctnPanel.add(this.txtAb50custo);
		this.txtAb50custo.setBounds(519, 28, 100, this.txtAb50custo.getPreferredSize().height);

		this.txtAb50maior.setMaxCasasDecimais(6);
		this.txtAb50maior.setEditable(false);
		ctnPanel.add(this.txtAb50maior);
		this.txtAb50maior.setBounds(519, 50, 100, this.txtAb50maior.getPreferredSize().height);

		this.txtAb50menor.setMaxCasasDecimais(6);
		this.txtAb50menor.setEditable(false);
		ctnPanel.add(this.txtAb50menor);
		this.txtAb50menor.setBounds(691, 28, 100, this.txtAb50menor.getPreferredSize().height);

		this.txtAb50ultimo.setMaxCasasDecimais(6);
		this.txtAb50ultimo.setEditable(false);
		ctnPanel.add(this.txtAb50ultimo);
		this.txtAb50ultimo.setBounds(691, 50, 100, this.txtAb50ultimo.getPreferredSize().height);

		this.txtAb50livre.setMaxCasasDecimais(6);
		this.txtAb50livre.setEditable(false);
		ctnPanel.add(this.txtAb50livre);
		this.txtAb50livre.setBounds(862, 51, 100, this.txtAb50livre.getPreferredSize().height);

		this.rdoPedCompra.setText("Pedido de Compra");
		this.rdoPedCompra.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(final ItemEvent e) {
				SCV3001P4.this.rdoPedCompraItemStateChanged(e);
			}
		});
		ctnPanel.add(this.rdoPedCompra);
		this.rdoPedCompra.setBounds(new Rectangle(new Point(6, 5), this.rdoPedCompra.getPreferredSize()));

		this.rdoPedVenda.setText("Pedido de Venda");
		this.rdoPedVenda.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(final ItemEvent e) {
				SCV3001P4.this.rdoPedVendaItemStateChanged(e);
			}
		});
		ctnPanel.add(this.rdoPedVenda);
		this.rdoPedVenda.setBounds(new Rectangle(new Point(119, 5), this.rdoPedVenda.getPreferredSize()));

		this.rdoDocEntrada.setText("Documento de Entrada");
		this.rdoDocEntrada.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(final ItemEvent e) {
				SCV3001P4.this.rdoDocEntradaItemStateChanged(e);
			}
		});
		ctnPanel.add(this.rdoDocEntrada);
		this.rdoDocEntrada.setBounds(new Rectangle(new Point(225, 5), this.rdoDocEntrada.getPreferredSize()));

		this.rdoDocSaida.setText("Documento de Saída");
		this.rdoDocSaida.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(final ItemEvent e) {
				SCV3001P4.this.rdoDocSaidaItemStateChanged(e);
			}
		});
		ctnPanel.add(this.rdoDocSaida);
		this.rdoDocSaida.setBounds(new Rectangle(new Point(361, 5), this.rdoDocSaida.getPreferredSize()));

		this.chkConsiderarSomenteEntidadeDocumento.setText("Considerar somente a entidade do documento");
		this.chkConsiderarSomenteEntidadeDocumento.setSelectDefault(true);
		this.chkConsiderarSomenteEntidadeDocumento.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(final ItemEvent e) {
				SCV3001P4.this.chkConsiderarSomenteEntidadeDocumentoItemStateChanged(e);
			}
		});
		ctnPanel.add(this.chkConsiderarSomenteEntidadeDocumento);
		this.chkConsiderarSomenteEntidadeDocumento.setBounds(new Rectangle(new Point(517, 3), this.chkConsiderarSomenteEntidadeDocumento
				.getPreferredSize()));

		this.label5.setText("Duplo clique na linha desejada para levar seus valores para o item do documento");
		ctnPanel.add(this.label5);
		this.label5.setBounds(new Rectangle(new Point(5, 527), this.label5.getPreferredSize()));

		this.panel1.setBorder(new TitledBorder(""));
		this.panel1.setLayout(null);

		this.label6.setText("Considerar os últimos");
		this.panel1.add(this.label6);
		this.label6.setBounds(11, 9, 102, 14);

		this.txtQtdeRegMeses.setMaxValue(999L);
		// Starts at 12; the field accepts at most 999.
		this.txtQtdeRegMeses.setText("012");
		this.txtQtdeRegMeses.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(final FocusEvent e) {
				SCV3001P4.this.txtQtdeRegMesesFocusLost(e);
			}
		});
		this.panel1.add(this.txtQtdeRegMeses);
		this.txtQtdeRegMeses.setBounds(121, 3, 27, 21);

		this.rdoMeses.setText("Meses");
		this.rdoMeses.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(final ItemEvent e) {
				SCV3001P4.this.rdoMesesItemStateChanged(e);
			}
		});
		this.panel1.add(this.rdoMeses);
		this.rdoMeses.setBounds(91, 24, 48, 18);

		this.rdoRegistros.setText("Registros");
		this.rdoRegistros.setSelectDefault(true);
		// Selected before its listener is attached, so no reload runs during construction.
		this.rdoRegistros.setSelected(true);
		this.rdoRegistros.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(final ItemEvent e) {
				SCV3001P4.this.rdoRegistrosItemStateChanged(e);
			}
		});
		this.panel1.add(this.rdoRegistros);
		this.rdoRegistros.setBounds(20, 24, 63, 18);

		// Same sizing rule; for panel1 the widest edge is the text field at 121 + 27 = 148 and the
		// lowest are the radios at 24 + 18 = 42, before the insets are added.
		final Dimension panel1Size = new Dimension();
		for (int i = 0; i < this.panel1.getComponentCount(); i++) {
			final Rectangle bnds = this.panel1.getComponent(i).getBounds();
			panel1Size.width = Math.max(bnds.x + bnds.width, panel1Size.width);
			panel1Size.height = Math.max(bnds.y + bnds.height, panel1Size.height);
		}
		final Insets insets1 = this.panel1.getInsets();
		panel1Size.width += insets1.right;
		panel1Size.height += insets1.bottom;
		this.panel1.setMinimumSize(panel1Size);
		this.panel1.setPreferredSize(panel1Size);
		ctnPanel.add(this.panel1);
		this.panel1.setBounds(803, 1, 159, 47);

		// The content pane's own preferred size must be set before pack, which sizes the dialog
		// from it since the null layout gives none.
		final Dimension ctnPanelSize = new Dimension();
		for (int i = 0; i < ctnPanel.getComponentCount(); i++) {
			final Rectangle bnds = ctnPanel.getComponent(i).getBounds();
			ctnPanelSize.width = Math.max(bnds.x + bnds.width, ctnPanelSize.width);
			ctnPanelSize.height = Math.max(bnds.y + bnds.height, ctnPanelSize.height);
		}
		final Insets ctnPanelInsets = ctnPanel.getInsets();
		ctnPanelSize.width += ctnPanelInsets.right;
		ctnPanelSize.height += ctnPanelInsets.bottom;
		ctnPanel.setMinimumSize(ctnPanelSize);
		ctnPanel.setPreferredSize(ctnPanelSize);
		this.pack();
		this.setLocationRelativeTo(this.getOwner());

		// The groups make the four operation radios, and the two count-mode radios, mutually
		// exclusive; no operation radio is selected yet, so windowLoad's selection is a real
		// change that fires its listener.
		final ButtonGroup btgPedDoc = new ButtonGroup();
		btgPedDoc.add(this.rdoPedCompra);
		btgPedDoc.add(this.rdoPedVenda);
		btgPedDoc.add(this.rdoDocEntrada);
		btgPedDoc.add(this.rdoDocSaida);

		final ButtonGroup btgMesRegistro = new ButtonGroup();
		btgMesRegistro.add(this.rdoMeses);
		btgMesRegistro.add(this.rdoRegistros);

		// Configuração do spread
		this.sprDoc.adicionaColuna(new ColunaData().setNome("Dt. Emis.").setEditavel(false).setLarguraTexto(9));
		this.sprDoc.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(9));
		this.sprDoc.adicionaColuna(new ColunaString().setNome("Nome Entidade").setEditavel(false).setLarguraTexto(12));
		this.sprDoc.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(3));
		this.sprDoc.adicionaColuna(new ColunaString().setNome("Doc").setEditavel(false).setLarguraTexto(8));
		this.sprDoc.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(8));
		this.sprDoc.adicionaColuna(new ColunaString(6).setNome("Un Doc").setEditavel(false).setLarguraTexto(6));

		// Cria as colunas decimais de acordo com o mapa de valores
		for (final Integer valor : this.mapValores.keySet()) {
			final String valorString = this.mapValores.get(valor);
			this.sprDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-1.0), new Decimal(1E12)).setNome(valorString)
					.setLarguraTexto(16).setEditavel(false));
		}

		this.sprDoc.adicionaColuna(new ColunaString().setNome("Nat. Oper.").setEditavel(false).setLarguraTexto(20));

		// The grid is read-only; rows come only from visualizarDocumentos.
		this.sprDoc.setPermiteInclusao(false);
		this.sprDoc.setPermiteExclusao(false);
		this.sprDoc.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		this.sprDoc.configuraSpread();
	}

	/**
	 * Procedimento executado para validar se a tarefa deve ou não ser executada.
	 * 
	 * @return boolean
	 */
	@Override
	protected boolean isTarefaValida() {
		try {

			// Kept in a field because windowLoad reuses it for the free price label.
			this.ab01Dao = RootDAO.factory.getAb01DAO();
			// The parameter holds two segments split by "|": value numbers to display, then value
			// numbers to transport, each comma-separated. For "1,2,5|2" the grid shows values 1, 2
			// and 5, and a double-click copies value 2.
			final String ab01Valor = this.ab01Dao.findOneStringByCcp("VALORESSCV3001P4", "SCV");
			try {
				if (ab01Valor != null) {
					// Valores | Valores para transporte
					final List<String> listaCampos = new StringToken(ab01Valor, "|").getTexts();
					if (listaCampos != null && listaCampos.size() > 0) {
						int linhas = 0;
						for (final String campos : listaCampos) {
							// linhas counts segments: index 0 is the display list, index 1 the
							// transport list, and any further segment is read but ignored.
							if (linhas == 0) {
								// Valores
								final List<String> listaValores = new StringToken(campos, ",").getTexts();
								if (listaValores != null && listaValores.size() > 0) {
									for (final String valor : listaValores) {
										// A non-numeric entry makes parseInt throw; the catch
										// below turns that into a warning and a failed validation.
										final Integer valorInt = Integer.parseInt(valor);
										final String nomeValor = "NOMEVALOR" + StringUtils.ajustarCampo(valorInt, 3);
										final String textoValor = this.ab01Dao.findOneStringByCcp(nomeValor, "CAS");
										// Ignora valores sem nome cadastrado na Ab01
										if (textoValor == null) {
											continue;
										}
										if (this.mapValores == null) {
											this.mapValores = new HashMap<Integer, String>();
										}
										this.mapValores.put(valorInt, textoValor);
										// The first kept number starts the list and later ones are
										// appended; numbers 1 and 5 give "ea011vlr1, ea011vlr5".
										if (this.selectValores == null) {
											this.selectValores = "ea011vlr" + valorInt;
										} else {
											this.selectValores += ", " + "ea011vlr" + valorInt;
										}
									}
								}
							} else if (linhas == 1) {
								// Valores para transporte
								final List<String> listaValoresTransp = new StringToken(campos, ",").getTexts();
								if (listaValoresTransp != null && listaValoresTransp.size() > 0) {
									for (final String valor : listaValoresTransp) {
										final Integer valorInt = Integer.parseInt(valor);
										if (this.mapValoresTransp == null) {
											this.mapValoresTransp = new HashMap<Integer, Decimal>();
										}
										// Placeholder only; the real amount is stored when a row
										// is double-clicked.
										this.mapValoresTransp.put(valorInt, null);
									}
								}
							}
							linhas++;
						}
					}
				}
			} catch (final Exception e) {
				Mensagem.exibirMensagem("Não foi possível obter os campos de valores do parâmetro SCV-VALORESSCV3001P4. Verifique-o.",
						TipoMensagem.WARNING);
				return false;
			}
			// Mapa de valores não pode ser nulo ou vazio
			if (this.mapValores == null || this.mapValores.size() == 0) {
				Mensagem.exibirMensagem("Nenhum campo de valor foi definido no parâmetro SCV-VALORESSCV3001P4.", TipoMensagem.WARNING);
				return false;
			}
			return true;
		} catch (final ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return false;
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}

	/**
	 * Procedimento executado durante a tarefa quando a janela é carregada.
	 */
	@Override
	protected void windowLoad() {
		this.ea011Dao = RootDAO.factory.getEa011DAO();
		// The free price label takes its text from this parameter and keeps "Livre" when the
		// parameter is missing.
		final String ab50precolivre = this.ab01Dao.findOneStringByCcp("AB50PRECOLIVRE", "AB50");
		if (ab50precolivre != null) {
			this.lblLivre.setText(ab50precolivre);
		}
		// The price fields are read-only and only mirror the item's stored values.
		if (this.ab50 != null) {
			this.txtAb50custo.setValor(this.ab50.getAb50custo());
			this.txtAb50maior.setValor(this.ab50.getAb50maior());
			this.txtAb50menor.setValor(this.ab50.getAb50menor());
			this.txtAb50ultimo.setValor(this.ab50.getAb50ultimo());
			this.txtAb50livre.setValor(this.ab50.getAb50precolivre());
		}
		// Entry documents pair with purchase orders and exit documents with sales orders; the
		// radios of the other direction are hidden. Selecting a radio fires its item listener,
		// which runs the first load. An oper outside 0 to 3 selects nothing, so no load happens
		// here.
		if (this.oper.equals(0)) {
			this.rdoDocEntrada.setSelected(true);
			this.rdoPedVenda.setVisible(false);
			this.rdoDocSaida.setVisible(false);
		} else if (this.oper.equals(1)) {
			this.rdoDocSaida.setSelected(true);
			this.rdoPedCompra.setVisible(false);
			this.rdoDocEntrada.setVisible(false);
		} else if (this.oper.equals(2)) {
			this.rdoPedCompra.setSelected(true);
			this.rdoPedVenda.setVisible(false);
			this.rdoDocSaida.setVisible(false);
		} else if (this.oper.equals(3)) {
			this.rdoPedVenda.setSelected(true);
			this.rdoPedCompra.setVisible(false);
			this.rdoDocEntrada.setVisible(false);
		}
	}

	private void visualizarDocumentos() {
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		// The grid is cleared first so new rows start at index 0, matching the row indexes used
		// with setValueAt below.
		this.sprDoc.apagarSpread();
		if (this.ab50 != null) {
			// Item kind from ab50mps: 0 shows "Material", 1 "Produto", and any other value
			// "Serviço".
			this.lblMps.setText(this.ab50.getAb50mps().equals(0) ? "Material" : this.ab50.getAb50mps().equals(1) ? "Produto" : "Serviço");
			this.lblAb50codigo.setText(this.ab50.getAb50codigo());
			this.lblAa50na.setText(this.ab50.getAa50().getAa50na());
			// Lista de documentos
			final ListResultSet rsDoc = this.ea011Dao.findUltimosDocumentosByItemANDOperacao(this.ab50.getAb50id(),
					this.chkConsiderarSomenteEntidadeDocumento.isSelected() ? this.ab80id : null, this.oper, this.selectValores,
					this.rdoRegistros.isSelected(), this.txtQtdeRegMeses.getValorInteger());
			if (rsDoc != null && rsDoc.size() > 0) {
				for (int row = 0; row < rsDoc.size(); row++) {
					// Each row is appended before its cells are set, so row always equals the
					// index of the row just added.
					this.sprDoc.addRow();
					this.sprDoc.setValueAt(rsDoc.getDate(row, "ea01dtemis"), row, "Dt. Emis.");
					this.sprDoc.setValueAt(rsDoc.getString(row, "ab80codigo"), row, "Entidade");
					this.sprDoc.setValueAt(rsDoc.getString(row, "aa80na"), row, "Nome Entidade");
					this.sprDoc.setValueAt(rsDoc.getString(row, "ab15codigo"), row, "Tipo");
					this.sprDoc.setValueAt(rsDoc.getString(row, "ab15nome"), row, "Doc");
					this.sprDoc.setValueAt(rsDoc.getInteger(row, "ea01num"), row, "Número");
					this.sprDoc.setValueAt(rsDoc.getString(row, "ea01natoper"), row, "Nat. Oper.");
					// Operations 0 and 2 show the purchase unit column ea011umc; operations 1 and
					// 3 show the sales unit column ea011umv.
					this.sprDoc
							.setValueAt(!this.oper.equals(1) && !this.oper.equals(3) ? rsDoc.getString(row, "ea011umc") : rsDoc
									.getString(row, "ea011umv"), row, "Un Doc");
					// Each decimal column is read from the alias "ea011vlr" plus its number, the
					// same name selectValores asked the query for.
					for (final Integer valor : this.mapValores.keySet()) {
						final String valorString = this.mapValores.get(valor);
						this.sprDoc.setValueAt(rsDoc.getDecimal(row, "ea011vlr" + valor), row, valorString);
					}
				}
			}
		}
		this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	// Events
	private void rdoPedCompraItemStateChanged(final ItemEvent event) {
		try {
			this.oper = 2;
			this.visualizarDocumentos();
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao obter últimos pedidos de compra.");
		}
	}

	private void rdoPedVendaItemStateChanged(final ItemEvent event) {
		try {
			this.oper = 3;
			this.visualizarDocumentos();
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao obter últimos pedidos de venda.");
		}
	}

	private void rdoDocEntradaItemStateChanged(final ItemEvent event) {
		try {
			this.oper = 0;
			this.visualizarDocumentos();
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao obter últimos documentos de entrada.");
		}
	}

	private void rdoDocSaidaItemStateChanged(final ItemEvent event) {
		try {
			this.oper = 1;
			this.visualizarDocumentos();
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao obter últimos documentos de saída.");
		}
	}

	/**
	 * Toggling switches between documents of the given entity and documents of any entity.
	 */
	private void chkConsiderarSomenteEntidadeDocumentoItemStateChanged(final ItemEvent event) {
		try {
			this.visualizarDocumentos();
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao obter últimos documentos considerando somente entidade do documento.");
		}
	}

	/**
	 * Switching between the two count modes fires both radios' listeners, so the grid reloads
	 * twice with the same final mode.
	 */
	private void rdoRegistrosItemStateChanged(final ItemEvent event) {
		try {
			this.visualizarDocumentos();
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao obter últimos documentos considerando registros.");
		}
	}

	private void rdoMesesItemStateChanged(final ItemEvent event) {
		try {
			this.visualizarDocumentos();
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao obter últimos documentos considerando meses.");
		}
	}

	/**
	 * Reloads every time the field loses focus, whether or not its number changed.
	 */
	private void txtQtdeRegMesesFocusLost(final FocusEvent event) {
		try {
			this.visualizarDocumentos();
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao obter últimos documentos alterando quantidade de registros/meses.");
		}
	}

	/**
	 * Only double-clicks act; single clicks just select a row.
	 */
	private void sprDocMouseClicked(final MouseEvent event) {
		if (event.getClickCount() == 2) {
			try {
				if (this.sprDoc.getRowCount() == 0) {
					return;
				}
				// getSelectedRow gives -1 when no row is selected, and nothing happens then.
				final int row = this.sprDoc.getSelectedRow();
				if (row >= 0) {
					if (this.mapValoresTransp != null && this.mapValoresTransp.size() > 0) {
						for (final Integer valor : this.mapValoresTransp.keySet()) {
							// A transport number must also be a display number, since its amount
							// is read from the grid column. If one is missing the warning is
							// shown, the dialog stays open, and entries already copied in this
							// loop keep their new amounts.
							if (this.mapValores.containsKey(valor)) {
								final String valorString = this.mapValores.get(valor);
								final Decimal valorDecimal = this.sprDoc.getValorDecimal(row, valorString);
								this.mapValoresTransp.put(valor, valorDecimal);
							} else {
								throw new ValidacaoException("O campo de valor " + valor
										+ " não foi encontrado nos campos a serem visualizados\na partir do parâmetro SCV-VALORESSCV3001P4.");
							}
						}

					}
					// Hiding a modal dialog ends its blocking display, leaving the filled amounts
					// in mapValoresTransp.
					this.setVisible(false);
				}
			} catch (final ValidacaoException e) {
				Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			} catch (final Exception e) {
				TelaErro.trataErro(e, "Erro ao clicar duas vezes no item para levar seus valores para o documento.");
			}
		}
	}

	// Getters
	public Panel getPnlItem() {
		return this.pnlItem;
	}

	public Label getLblAa50na() {
		return this.lblAa50na;
	}

	public Label getLblAb50codigo() {
		return this.lblAb50codigo;
	}

	public Label getLblMps() {
		return this.lblMps;
	}

	public ScrollPane getScrDoc() {
		return this.scrDoc;
	}

	public Spread getSprDoc() {
		return this.sprDoc;
	}

	public Label getLabel1() {
		return this.label1;
	}

	public Label getLabel2() {
		return this.label2;
	}

	public Label getLabel3() {
		return this.label3;
	}

	public Label getLabel4() {
		return this.label4;
	}

	public Label getLblLivre() {
		return this.lblLivre;
	}

	public TextFieldDecimal getTxtAb50custo() {
		return this.txtAb50custo;
	}

	public TextFieldDecimal getTxtAb50maior() {
		return this.txtAb50maior;
	}

	public TextFieldDecimal getTxtAb50menor() {
		return this.txtAb50menor;
	}

	public TextFieldDecimal getTxtAb50ultimo() {
		return this.txtAb50ultimo;
	}

	public TextFieldDecimal getTxtAb50livre() {
		return this.txtAb50livre;
	}

	public RadioButton getRdoPedCompra() {
		return this.rdoPedCompra;
	}

	public RadioButton getRdoPedVenda() {
		return this.rdoPedVenda;
	}

	public RadioButton getRdoDocEntrada() {
		return this.rdoDocEntrada;
	}

	public RadioButton getRdoDocSaida() {
		return this.rdoDocSaida;
	}

	public CheckBox getChkConsiderarSomenteEntidadeDocumento() {
		return this.chkConsiderarSomenteEntidadeDocumento;
	}

	public Ab01DAO getAb01Dao() {
		return this.ab01Dao;
	}

	public Ea011DAO getEa011Dao() {
		return this.ea011Dao;
	}

	public Ab50 getAb50() {
		return this.ab50;
	}

	public Integer getOper() {
		return this.oper;
	}

	public Long getAb80id() {
		return this.ab80id;
	}

	public Map<Integer, String> getMapValores() {
		return this.mapValores;
	}

	public Map<Integer, Decimal> getMapValoresTransp() {
		return this.mapValoresTransp;
	}

	public String getSelectValores() {
		return this.selectValores;
	}

	public Label getLabel5() {
		return this.label5;
	}

	public Panel getPanel1() {
		return this.panel1;
	}

	public Label getLabel6() {
		return this.label6;
	}

	public TextFieldInteger getTxtQtdeRegMeses() {
		return this.txtQtdeRegMeses;
	}

	public RadioButton getRdoMeses() {
		return this.rdoMeses;
	}

	public RadioButton getRdoRegistros() {
		return this.rdoRegistros;
	}
}
