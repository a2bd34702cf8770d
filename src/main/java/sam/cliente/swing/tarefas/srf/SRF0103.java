/*
 * Swing screen that selects a set of fiscal documents and then lets the user load, bulk-fill, edit
 * and save four kinds of records tied to them, on the Processos, Arrecadação, Ajustes Fiscais and
 * Ajustes Apuração tabs. btnMostrar fills sprDoc from the filter fields. Each tab's Exibir
 * Documentos button collects the hidden ea012id of every sprDoc row to query its own grid, so
 * sprDoc has to be filled first. A tab's arrow button copies the header fields into every row of
 * its grid. Gravar checks each row, resolves rows typed by hand through their document number in
 * sprDoc, asks for confirmation and hands a MultiMap to SRF0103BO on a MultitecSwingThread. The
 * campoIcms and campoIcmsst values read in isTarefaValida decide which value column the apuração
 * tab loads.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF0103BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea012DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea40;

/**
 * Screen built on TelaProcesso. All state lives in instance fields, and the handlers share data
 * only through the grids. sprDoc matters most, because its hidden id columns are the common key
 * for the four tabs.
 */
public class SRF0103 extends TelaProcesso {


	/**
	 * Top area titled Documentos: filter fields on the left, the Mostrar button in the middle and
	 * the sprDoc result grid on the right.
	 */
	private Panel                                     panel1;
	private Label                                     label1;
	/**
	 * Code field bound to controleAb15codigo. btnMostrar passes the id of the object this control
	 * resolves as the first query argument, or null when none is resolved.
	 */
	private TextFieldNavegacao                        nvgAb15codigo;
	private Label                                     lblAb15nome;
	/**
	 * Holds the initial and final Ab80 code fields with their name labels; btlAa80 turns that pair
	 * into a ready where clause for btnMostrar.
	 */
	private Panel                                     pnlEntidade;
	private Label                                     labelAa80codigoIni;
	private TextFieldNavegacao                        nvgAb80codigoInicial;
	private Label                                     labelAa80codigoFin;
	private TextFieldNavegacao                        nvgAb80codigoFinal;
	/**
	 * Configured near the end of initComponents with both Ab80 navigation controls; btnMostrar
	 * calls getWhereInicialFinal on it to get the entity range filter.
	 */
	private ButtonList                                btlAa80;
	private Label                                     lblAa80naInicial;
	private Label                                     lblAa80naFinal;
	private Panel                                     panel5;
	private Label                                     label10;
	private Label                                     label11;
	/**
	 * Document number range for the btnMostrar query. Both fields accept at most 999999999 and
	 * start at 0 and 999999999, so an untouched range excludes no number either field can hold.
	 */
	private TextFieldInteger                          txtNumDocIni;
	private TextFieldInteger                          txtNumDocFin;
	private Panel                                     pnlDatas2;
	private Label                                     lblDa02DtVctoIni2;
	private Label                                     lblDa02DtVctoFim2;
	/**
	 * Emission date range for btnMostrar. The text written in the layout code is replaced at the
	 * end of initComponents by the first and last day of the current month.
	 */
	private TextFieldData                             txtDtEmisIni;
	private TextFieldData                             txtDtEmisFim;
	private Button                                    btnMostrar;
	private ScrollPane                                scrollPane1;
	/**
	 * Base grid of the screen. The visible columns only show what was found. The hidden ea012id
	 * and ea01id columns feed the other tabs: every Exibir Documentos collects each row's ea012id,
	 * and each Gravar searches the Número column to resolve rows typed by hand. A row taken out of
	 * this grid drops out of both steps.
	 */
	private Spread                                    sprDoc;
	private Label                                     label5;
	private TabbedPane                                tab;
	private Panel                                     panel2;
	private Button                                    btnExibirDocumentosProcessos;
	private Label                                     label3;
	private ScrollPane                                scrollPane2;
	/**
	 * Text that btnAtribuirProcesso copies into the observation column of every sprProc row,
	 * merged or replaced according to the rdoConcatenar/rdoSobrepor choice.
	 */
	private TextArea                                  txtObsFisco;
	private Label                                     label4;
	private Button                                    btnAtribuirProcesso;
	private ScrollPane                                scrollPane3;
	/**
	 * Processes grid. It has one row per record returned for the sprDoc ids, plus any rows the
	 * user adds. Added rows carry no ea01id until btnGravarActionPerformed finds their Número Doc
	 * in sprDoc.
	 */
	private Spread                                    sprProc;
	private Button                                    btnGravarProcesso;
	/**
	 * Both radios sit in grupoConcatenacao, so only one is selected. btnAtribuirProcesso tests
	 * just rdoConcatenar and treats every other state as Sobrepor.
	 */
	private RadioButton                               rdoConcatenar;
	private RadioButton                               rdoSobrepor;
	/**
	 * Header process field bound to controleEa40; btnAtribuirProcesso copies the id of its
	 * resolved object into every sprProc row.
	 */
	private TextFieldNavegacao                        nvgEa40num;
	private Label                                     lblEa40descr;
	private Panel                                     panel3;
	private Button                                    btnExibirDocumentosArrecadacao;
	/**
	 * Its items come from the ea0122tipo legend added in windowLoad; btnAtribuirArrecadacao writes
	 * getStartNumber(1) of the current selection into each row's Tipo.
	 */
	private ComboBox                                  cmbTipoArrecadacao;
	private Label                                     label6;
	private TextFieldString                           txtUFBenef;
	private Label                                     label7;
	private TextFieldString                           txtNumeroArrecadacao;
	private Label                                     label8;
	private TextFieldString                           txtAutenticacaoBancaria;
	private Label                                     label9;
	private TextFieldDecimal                          txtValorArrecadacao;
	private Label                                     label12;
	private TextFieldData                             txtVencimentoArrecadacao;
	private Label                                     label13;
	private TextFieldData                             txtPagamentoArrecadacao;
	private Label                                     label14;
	private Button                                    btnAtribuirArrecadacao;
	private ScrollPane                                scrollPane4;
	/**
	 * Arrecadação grid. Like sprProc, it takes rows typed by hand, and those rows are resolved
	 * through sprDoc when saved.
	 */
	private Spread                                    sprArrecadacao;
	private Button                                    btnGravarArrecadacao;
	
	private Panel                                     panel4;
	private Button                                    btnExibirDocumentosAjustesFiscais;
	/**
	 * Header adjustment code that controleAb19codajuste limits to Ab19 records with ab19grupo 29;
	 * btnAtribuirAjustesFiscais copies its id into the Código column of every sprAjustesFiscais
	 * row.
	 */
	private TextFieldNavegacao                        nvgAb19codajuste;
	private Label                                     lblAb19descrCodAjuste;
	private Label                                     label16;
	private TextFieldDecimal                          txtBCICMSAjustesFiscais;
	private Label                                     label18;
	private TextFieldDecimal                          txtAliquotaICMSAjustesFiscais;
	private Label                                     label19;
	private TextFieldDecimal                          txtICMSAjustesFiscais;
	private Label                                     label20;
	private Label                                     label21;
	private TextFieldDecimal                          txtOutrosValoresAjustesFiscais;
	private ScrollPane                                scrollPane5;
	private TextArea                                  txtDescricaoAjustesFiscais;
	private Label                                     label22;
	private ScrollPane                                scrollPane6;
	private TextArea                                  txtObservacaoAjustesFiscais;
	private Label                                     label23;
	private Button                                    btnAtribuirAjustesFiscais;
	private ScrollPane                                scrollPane7;
	/**
	 * Ajustes fiscais grid. A row can hold a code from controleEa0123codajuste and an item from
	 * controleEa0123item, and the item lookup depends on the row's MPS value.
	 */
	private Spread                                    sprAjustesFiscais;
	private Button                                    btnGravarAjustesFiscais;
	private ScrollPane                                scrollPane11;
	private TextArea                                  txtObsComplemAjustesFiscais;
	private Label                                     label26;
	

	private Panel                                     panel6;
	/**
	 * Header code for the apuração tab, limited to ab19grupo 28 by controleAb19codajusteApuracao.
	 */
	private TextFieldNavegacao                        nvgAb19codajusteApuracao;
	private Label                                     label17;
	private Label                                     lblAb19descrCodAjusteApuracao;
	private Label                                     label24;
	private ScrollPane                                scrollPane8;
	private TextArea                                  txtDescricaoAjustesApuracao;
	private Label                                     label25;
	private ScrollPane                                scrollPane9;
	private TextArea                                  txtDescrResumidaAjustesApuracao;
	private Label                                     label27;
	private TextFieldString                           txtNumeroProcessoAjustesApuracao;
	private Label                                     label28;
	private TextFieldString                           txtNumeroArrecadacaoAjustesApuracao;
	private Label                                     label29;
	/**
	 * Filled from the ea0129proc legend, the same list that fills the grid's Processo column;
	 * btnAtribuirAjustesApuracao copies getStartNumber(1) of its selection.
	 */
	private ComboBox                                  cmbIndicadorProcessoAjustesApuracao;
	private ScrollPane                                scrollPane10;
	/**
	 * Ajustes apuração grid. rdoAjustesApuracaoItens, read at load time, decides whether a row
	 * stands for an item or a document. Its Valor column is pre-filled from a value column chosen
	 * through campoIcms or campoIcmsst.
	 */
	private Spread                                    sprAjustesApuracao;
	private Button                                    btnAtribuirAjustesApuracao;
	private Button                                    btnGravarAjustesApuracao;
	private Panel                                     panel7;
	private Button                                    btnExibirDocumentosAjustesApuracao;
	private Label                                     label15;
	/**
	 * Tax type selector filled from the ea0129tipo legend. When getStartNumber(1) is 0 the
	 * apuração load uses campoIcms, for any other value campoIcmsst. The same number is the
	 * default Tipo of rows that have no stored record.
	 */
	private ComboBox                                  cmbTipoImposto;
	private Panel                                     panel8;
	/**
	 * Grouped in grupoAjustesApuracao, with Itens selected by default. Itens loads item rows and
	 * makes the item mandatory on save; Documento loads document rows without any item lookup.
	 */
	private RadioButton                               rdoAjustesApuracaoDocumentos;
	private RadioButton                               rdoAjustesApuracaoItens;
	/**
	 * Its selected state is passed as the last argument to both apuração queries.
	 */
	private CheckBox                                  chkAjustesApuracaoComValorDeImposto;
	//INICIO CONTROLES DE NAVEGACAO
	private ControleDeNavegacao                       controleAb15codigo;
	/**
	 * Navigation controls. Each one ties a code field or grid column to a lookup class and fills
	 * the linked description. The Ea01xx controls act on grid rows through setObjetoIdSpread and
	 * getObjetoInSpread; the others act on the header fields.
	 */
	private ControleDeNavegacao                       controleAb80codigoInicial;
	private ControleDeNavegacao                       controleAb80codigoFinal;
	private ControleDeNavegacao                       controleAb19codajuste;
	private ControleDeNavegacao                       controleEa0123codajuste;
	private ControleDeNavegacao                       controleEa0123item;
	private ControleDeNavegacao                       controleEa0129codajuste;
	private ControleDeNavegacao                       controleEa0129item;
	private ControleDeNavegacao                       controleAb19codajusteApuracao;
	/**
	 * Header lookup whose resolved id btnAtribuirProcesso spreads across all rows through
	 * controleEa0121processo.
	 */
	private ControleDeNavegacao                       controleEa40;
	private ControleDeNavegacao                       controleEa0121processo;
	//FIM CONTROLES DE NAVEGACAO
	//INICIO DOMINIOS
	private Decimal                                   campoIcms;
	private Decimal                                   campoIcmsst;
	//FIM DOMINIOS
	//INICIO DAOS
	private Ab01DAO                                   ab01Dao;
	private Aa131DAO                                  aa131Dao;
	private Ea01DAO                                   ea01Dao;
	private Ea012DAO                                  ea012Dao;
	private Ab50DAO                                   ab50Dao;
	//FIM DAOS

	public SRF0103(Frame parent) {
		// The superclass receives the parent frame first. The title is set next, and
		// initComponents builds everything, so the screen is complete when the constructor
		// returns.
		super(parent);
		setTitle("SRF0103 - Ajustes Fiscais");
		initComponents();
	}

	/**
	 * Builds the screen in three passes. It creates and places every component with fixed bounds,
	 * then wires radio groups, DAOs, default dates, navigation controls and grid columns, and
	 * finally sets focus order. Grid column names defined here are the keys every handler passes
	 * to setValueAt and getValor*, so a rename must be repeated in each handler that uses that
	 * name.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		label1 = new Label();
		nvgAb15codigo = new TextFieldNavegacao();
		lblAb15nome = new Label();
		pnlEntidade = new Panel();
		labelAa80codigoIni = new Label();
		nvgAb80codigoInicial = new TextFieldNavegacao();
		labelAa80codigoFin = new Label();
		nvgAb80codigoFinal = new TextFieldNavegacao();
		btlAa80 = new ButtonList();
		lblAa80naInicial = new Label();
		lblAa80naFinal = new Label();
		panel5 = new Panel();
		label10 = new Label();
		label11 = new Label();
		txtNumDocIni = new TextFieldInteger();
		txtNumDocFin = new TextFieldInteger();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		btnMostrar = new Button();
		scrollPane1 = new ScrollPane();
		sprDoc = new Spread();
		label5 = new Label();
		tab = new TabbedPane();
		panel2 = new Panel();
		btnExibirDocumentosProcessos = new Button();
		label3 = new Label();
		scrollPane2 = new ScrollPane();
		txtObsFisco = new TextArea();
		label4 = new Label();
		btnAtribuirProcesso = new Button();
		scrollPane3 = new ScrollPane();
		sprProc = new Spread();
		btnGravarProcesso = new Button();
		rdoConcatenar = new RadioButton();
		rdoSobrepor = new RadioButton();
		nvgEa40num = new TextFieldNavegacao();
		lblEa40descr = new Label();
		panel3 = new Panel();
		btnExibirDocumentosArrecadacao = new Button();
		cmbTipoArrecadacao = new ComboBox();
		label6 = new Label();
		txtUFBenef = new TextFieldString();
		label7 = new Label();
		txtNumeroArrecadacao = new TextFieldString();
		label8 = new Label();
		txtAutenticacaoBancaria = new TextFieldString();
		label9 = new Label();
		txtValorArrecadacao = new TextFieldDecimal();
		label12 = new Label();
		txtVencimentoArrecadacao = new TextFieldData();
		label13 = new Label();
		txtPagamentoArrecadacao = new TextFieldData();
		label14 = new Label();
		btnAtribuirArrecadacao = new Button();
		scrollPane4 = new ScrollPane();
		sprArrecadacao = new Spread();
		btnGravarArrecadacao = new Button();
		
		panel4 = new Panel();
		btnExibirDocumentosAjustesFiscais = new Button();
		nvgAb19codajuste = new TextFieldNavegacao();
		lblAb19descrCodAjuste = new Label();
		label16 = new Label();
		txtBCICMSAjustesFiscais = new TextFieldDecimal();
		label18 = new Label();
		txtAliquotaICMSAjustesFiscais = new TextFieldDecimal();
		label19 = new Label();
		txtICMSAjustesFiscais = new TextFieldDecimal();
		label20 = new Label();
		label21 = new Label();
		txtOutrosValoresAjustesFiscais = new TextFieldDecimal();
		scrollPane5 = new ScrollPane();
		txtDescricaoAjustesFiscais = new TextArea();
		label22 = new Label();
		scrollPane6 = new ScrollPane();
		txtObservacaoAjustesFiscais = new TextArea();
		label23 = new Label();
		btnAtribuirAjustesFiscais = new Button();
		scrollPane7 = new ScrollPane();
		sprAjustesFiscais = new Spread();
		btnGravarAjustesFiscais = new Button();
		scrollPane11 = new ScrollPane();
		txtObsComplemAjustesFiscais = new TextArea();
		label26 = new Label();
		
		panel6 = new Panel();
		nvgAb19codajusteApuracao = new TextFieldNavegacao();
		label17 = new Label();
		lblAb19descrCodAjusteApuracao = new Label();
		label24 = new Label();
		scrollPane8 = new ScrollPane();
		txtDescricaoAjustesApuracao = new TextArea();
		label25 = new Label();
		scrollPane9 = new ScrollPane();
		txtDescrResumidaAjustesApuracao = new TextArea();
		label27 = new Label();
		txtNumeroProcessoAjustesApuracao = new TextFieldString();
		label28 = new Label();
		txtNumeroArrecadacaoAjustesApuracao = new TextFieldString();
		label29 = new Label();
		cmbIndicadorProcessoAjustesApuracao = new ComboBox();
		scrollPane10 = new ScrollPane();
		sprAjustesApuracao = new Spread();
		btnAtribuirAjustesApuracao = new Button();
		btnGravarAjustesApuracao = new Button();
		panel7 = new Panel();
		btnExibirDocumentosAjustesApuracao = new Button();
		label15 = new Label();
		cmbTipoImposto = new ComboBox();
		panel8 = new Panel();
		rdoAjustesApuracaoDocumentos = new RadioButton();
		rdoAjustesApuracaoItens = new RadioButton();
		chkAjustesApuracaoComValorDeImposto = new CheckBox();

		//======== this ========
		Container contentPane = getContentPane();
		// Null layout: every component is placed by setBounds. That is why each container below
		// works out its own preferred size from its children's bounds.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- label1 ----
			label1.setText("Tipo");
			panel1.add(label1);
			// Labels get their preferred size at a fixed point, while fields get an explicit width
			// and keep their preferred height.
			label1.setBounds(new Rectangle(new Point(7, 21), label1.getPreferredSize()));

			//---- nvgAb15codigo ----
			nvgAb15codigo.setMaxLength(5);
			panel1.add(nvgAb15codigo);
			nvgAb15codigo.setBounds(44, 15, 64, nvgAb15codigo.getPreferredSize().height);

			//---- lblAb15nome ----
			lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb15nome);
			lblAb15nome.setBounds(110, 15, 174, 20);

			//======== pnlEntidade ========
			{
				pnlEntidade.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlEntidade.setLayout(null);

				//---- labelAa80codigoIni ----
				labelAa80codigoIni.setText("Inicial");
				pnlEntidade.add(labelAa80codigoIni);
				labelAa80codigoIni.setBounds(new Rectangle(new Point(7, 23), labelAa80codigoIni.getPreferredSize()));

				//---- nvgAb80codigoInicial ----
				nvgAb80codigoInicial.setMaxLength(10);
				pnlEntidade.add(nvgAb80codigoInicial);
				nvgAb80codigoInicial.setBounds(37, 17, 99, nvgAb80codigoInicial.getPreferredSize().height);

				//---- labelAa80codigoFin ----
				labelAa80codigoFin.setText("Final");
				pnlEntidade.add(labelAa80codigoFin);
				labelAa80codigoFin.setBounds(new Rectangle(new Point(7, 49), labelAa80codigoFin.getPreferredSize()));

				//---- nvgAb80codigoFinal ----
				nvgAb80codigoFinal.setMaxLength(10);
				pnlEntidade.add(nvgAb80codigoFinal);
				nvgAb80codigoFinal.setBounds(37, 43, 99, nvgAb80codigoFinal.getPreferredSize().height);

				//---- btlAa80 ----
				pnlEntidade.add(btlAa80);
				// ButtonList sits to the right of the two name labels, beside both rows of the
				// range.
				btlAa80.setBounds(347, 24, 40, 31);

				//---- lblAa80naInicial ----
				lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlEntidade.add(lblAa80naInicial);
				lblAa80naInicial.setBounds(138, 17, 203, 20);

				//---- lblAa80naFinal ----
				lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlEntidade.add(lblAa80naFinal);
				lblAa80naFinal.setBounds(138, 43, 203, 20);

				{ // compute preferred size
					// The preferred size is the farthest right and bottom edge among the children,
					// plus the right and bottom insets. For pnlEntidade the widest child is
					// btlAa80 at 347 + 40 = 387, and the lowest are the bottom field and label at
					// 43 + 20 = 63, which gives 387 by 63 before insets.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlEntidade.getComponentCount(); i++) {
						Rectangle bounds = pnlEntidade.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlEntidade.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlEntidade.setMinimumSize(preferredSize);
					pnlEntidade.setPreferredSize(preferredSize);
				}
			}
			panel1.add(pnlEntidade);
			// Under panel1's null layout, these bounds set the area actually shown, not the
			// preferred size computed above.
			pnlEntidade.setBounds(5, 105, 396, 74);

			//======== panel5 ========
			{
				// Número group holding the document number range fields.
				panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel5.setLayout(null);

				//---- label10 ----
				label10.setText("Final");
				panel5.add(label10);
				label10.setBounds(8, 48, 22, 14);

				//---- label11 ----
				label11.setText("Inicial");
				panel5.add(label11);
				label11.setBounds(8, 23, 27, 14);

				//---- txtNumDocIni ----
				txtNumDocIni.setMaxValue(999999999L);
				// Default bounds 0 and 999999999 match the setMaxValue limit, so by default the
				// number range excludes nothing.
				txtNumDocIni.setText("0");
				panel5.add(txtNumDocIni);
				txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni.getPreferredSize()));

				//---- txtNumDocFin ----
				txtNumDocFin.setMaxValue(999999999L);
				txtNumDocFin.setText("999999999");
				panel5.add(txtNumDocFin);
				txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), txtNumDocFin.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel5.getComponentCount(); i++) {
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
			panel1.add(panel5);
			panel5.setBounds(5, 35, 114, 70);

			//======== pnlDatas2 ========
			{
				pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlDatas2.setLayout(null);

				//---- lblDa02DtVctoIni2 ----
				lblDa02DtVctoIni2.setText("Inicial");
				pnlDatas2.add(lblDa02DtVctoIni2);
				lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));

				//---- lblDa02DtVctoFim2 ----
				lblDa02DtVctoFim2.setText("Final");
				pnlDatas2.add(lblDa02DtVctoFim2);
				lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));

				//---- txtDtEmisIni ----
				txtDtEmisIni.setText("01/01/1900");
				pnlDatas2.add(txtDtEmisIni);
				txtDtEmisIni.setBounds(38, 17, 100, 20);

				//---- txtDtEmisFim ----
				txtDtEmisFim.setText("31/12/2099");
				pnlDatas2.add(txtDtEmisFim);
				txtDtEmisFim.setBounds(38, 42, 100, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlDatas2.getComponentCount(); i++) {
						Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlDatas2.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlDatas2.setMinimumSize(preferredSize);
					pnlDatas2.setPreferredSize(preferredSize);
				}
			}
			panel1.add(pnlDatas2);
			// Emission box placed beside the Número box, both below the Tipo row.
			pnlDatas2.setBounds(124, 35, 145, 70);

			//---- btnMostrar ----
			btnMostrar.setText("Mostrar");
			// The handlers are private methods further down; each anonymous listener only forwards
			// its event.
			btnMostrar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnMostrarActionPerformed(e);
				}
			});
			panel1.add(btnMostrar);
			btnMostrar.setBounds(272, 70, 127, 34);

			//======== scrollPane1 ========
			{
				// sprDoc is shown through scrollPane1, so long result lists scroll inside the
				// Documentos area.
				scrollPane1.setViewportView(sprDoc);
			}
			panel1.add(scrollPane1);
			scrollPane1.setBounds(406, 12, 574, 146);

			//---- label5 ----
			label5.setText("F7 para retirar documentos que n\u00e3o deseja considerar");
			panel1.add(label5);
			label5.setBounds(new Rectangle(new Point(407, 161), label5.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++) {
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
		// panel1 takes the top 183 pixels; the tabbed pane is placed just below it, starting at y
		// 185.
		panel1.setBounds(2, 1, 988, 183);

		//======== panel2 ========
		{
			// Processos tab: Exibir Documentos, the header process and observation fields, the
			// merge radios, the arrow button, the grid and Gravar.
			panel2.setLayout(null);

			//---- btnExibirDocumentosProcessos ----
			btnExibirDocumentosProcessos.setText("Exibir Documentos");
			btnExibirDocumentosProcessos.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnExibirDocumentosProcessosActionPerformed(e);
				}
			});
			panel2.add(btnExibirDocumentosProcessos);
			btnExibirDocumentosProcessos.setBounds(5, 14, 127, 34);

			//---- label3 ----
			label3.setText("N\u00famero Processo");
			panel2.add(label3);
			label3.setBounds(new Rectangle(new Point(137, 7), label3.getPreferredSize()));

			//======== scrollPane2 ========
			{
				scrollPane2.setViewportView(txtObsFisco);
			}
			panel2.add(scrollPane2);
			scrollPane2.setBounds(448, 22, 527, 53);

			//---- label4 ----
			label4.setText("Observa\u00e7\u00e3o do documento para o Fisco");
			panel2.add(label4);
			label4.setBounds(new Rectangle(new Point(447, 8), label4.getPreferredSize()));

			//---- btnAtribuirProcesso ----
			btnAtribuirProcesso.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
			btnAtribuirProcesso.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnAtribuirProcessoActionPerformed(e);
				}
			});
			panel2.add(btnAtribuirProcesso);
			btnAtribuirProcesso.setBounds(402, 46, 40, 28);

			//======== scrollPane3 ========
			{
				scrollPane3.setViewportView(sprProc);
			}
			panel2.add(scrollPane3);
			scrollPane3.setBounds(6, 79, 969, 284);

			//---- btnGravarProcesso ----
			btnGravarProcesso.setText("Gravar");
			// The Processos Gravar button forwards to btnGravarActionPerformed, whose name has no
			// tab suffix, unlike the other three save handlers.
			btnGravarProcesso.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnGravarActionPerformed(e);
				}
			});
			panel2.add(btnGravarProcesso);
			btnGravarProcesso.setBounds(848, 370, 127, 34);

			//---- rdoConcatenar ----
			rdoConcatenar.setText("Concatenar");
			// Concatenar starts selected. setSelectDefault(true) is also set on Itens and on the
			// tax-value checkbox.
			rdoConcatenar.setSelected(true);
			rdoConcatenar.setSelectDefault(true);
			panel2.add(rdoConcatenar);
			rdoConcatenar.setBounds(new Rectangle(new Point(697, 2), rdoConcatenar.getPreferredSize()));

			//---- rdoSobrepor ----
			rdoSobrepor.setText("Sobrepor");
			panel2.add(rdoSobrepor);
			rdoSobrepor.setBounds(new Rectangle(new Point(793, 2), rdoSobrepor.getPreferredSize()));

			//---- nvgEa40num ----
			nvgEa40num.setMaxLength(15);
			panel2.add(nvgEa40num);
			nvgEa40num.setBounds(137, 21, 135, nvgEa40num.getPreferredSize().height);

			//---- lblEa40descr ----
			lblEa40descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblEa40descr);
			lblEa40descr.setBounds(274, 21, 170, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel2.getComponentCount(); i++) {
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
		// Tabs are added in the order Processos, Arrecadação, Ajustes Fiscais, Ajustes Apuração.
		tab.addTab("Processos", panel2);

		//======== panel3 ========
		{
			// Arrecadação tab: header fields in one row above the grid, in the same order as the
			// grid columns they fill.
			panel3.setLayout(null);

			//---- btnExibirDocumentosArrecadacao ----
			btnExibirDocumentosArrecadacao.setText("Exibir Documentos");
			btnExibirDocumentosArrecadacao.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnExibirDocumentosArrecadacaoActionPerformed(e);
				}
			});
			panel3.add(btnExibirDocumentosArrecadacao);
			btnExibirDocumentosArrecadacao.setBounds(6, 13, 127, 34);
			// Added with no items; windowLoad fills it from the ea0122tipo legend.
			panel3.add(cmbTipoArrecadacao);
			cmbTipoArrecadacao.setBounds(140, 26, 87, cmbTipoArrecadacao.getPreferredSize().height);

			//---- label6 ----
			label6.setText("Tipo");
			panel3.add(label6);
			label6.setBounds(new Rectangle(new Point(140, 10), label6.getPreferredSize()));

			//---- txtUFBenef ----
			txtUFBenef.setMaxLength(2);
			panel3.add(txtUFBenef);
			txtUFBenef.setBounds(239, 26, 25, txtUFBenef.getPreferredSize().height);

			//---- label7 ----
			label7.setText("UF Benef.");
			panel3.add(label7);
			label7.setBounds(new Rectangle(new Point(227, 10), label7.getPreferredSize()));

			//---- txtNumeroArrecadacao ----
			txtNumeroArrecadacao.setMaxLength(20);
			panel3.add(txtNumeroArrecadacao);
			txtNumeroArrecadacao.setBounds(276, 26, 150, txtNumeroArrecadacao.getPreferredSize().height);

			//---- label8 ----
			label8.setText("N\u00famero");
			panel3.add(label8);
			label8.setBounds(new Rectangle(new Point(277, 10), label8.getPreferredSize()));

			//---- txtAutenticacaoBancaria ----
			txtAutenticacaoBancaria.setMaxLength(30);
			panel3.add(txtAutenticacaoBancaria);
			txtAutenticacaoBancaria.setBounds(429, 26, 194, txtAutenticacaoBancaria.getPreferredSize().height);

			//---- label9 ----
			label9.setText("Autentica\u00e7\u00e3o Banc\u00e1ria");
			panel3.add(label9);
			label9.setBounds(new Rectangle(new Point(429, 10), label9.getPreferredSize()));
			panel3.add(txtValorArrecadacao);
			txtValorArrecadacao.setBounds(626, 26, 101, txtValorArrecadacao.getPreferredSize().height);

			//---- label12 ----
			label12.setText("Valor");
			panel3.add(label12);
			label12.setBounds(new Rectangle(new Point(626, 10), label12.getPreferredSize()));
			panel3.add(txtVencimentoArrecadacao);
			txtVencimentoArrecadacao.setBounds(730, 26, 100, txtVencimentoArrecadacao.getPreferredSize().height);

			//---- label13 ----
			label13.setText("Vencimento");
			panel3.add(label13);
			label13.setBounds(new Rectangle(new Point(730, 10), label13.getPreferredSize()));
			panel3.add(txtPagamentoArrecadacao);
			txtPagamentoArrecadacao.setBounds(834, 26, 100, txtPagamentoArrecadacao.getPreferredSize().height);

			//---- label14 ----
			label14.setText("Pagamento");
			panel3.add(label14);
			label14.setBounds(new Rectangle(new Point(834, 10), label14.getPreferredSize()));

			//---- btnAtribuirArrecadacao ----
			btnAtribuirArrecadacao.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
			btnAtribuirArrecadacao.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnAtribuirArrecadacaoActionPerformed(e);
				}
			});
			panel3.add(btnAtribuirArrecadacao);
			btnAtribuirArrecadacao.setBounds(936, 19, 40, 28);

			//======== scrollPane4 ========
			{
				scrollPane4.setViewportView(sprArrecadacao);
			}
			panel3.add(scrollPane4);
			scrollPane4.setBounds(7, 57, 968, 305);

			//---- btnGravarArrecadacao ----
			btnGravarArrecadacao.setText("Gravar");
			btnGravarArrecadacao.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnGravarArrecadacaoActionPerformed(e);
				}
			});
			panel3.add(btnGravarArrecadacao);
			btnGravarArrecadacao.setBounds(848, 368, 127, 34);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel3.getComponentCount(); i++) {
					Rectangle bounds = panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel3.setMinimumSize(preferredSize);
				panel3.setPreferredSize(preferredSize);
			}
		}
		tab.addTab("Arrecada\u00e7\u00e3o", panel3);
		
		//-----PANEL AJUSTES FISCAIS-----
		//======== panel4 ========
		{
			// Ajustes Fiscais tab: code lookup, description and observation areas, value fields,
			// arrow button, grid and Gravar.
			panel4.setLayout(null);

			//---- btnExibirDocumentosAjustesFiscais ----
			btnExibirDocumentosAjustesFiscais.setText("Exibir Documentos");
			btnExibirDocumentosAjustesFiscais.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnExibirDocumentosAjustesFiscaisActionPerformed(e);
				}
			});
			panel4.add(btnExibirDocumentosAjustesFiscais);
			btnExibirDocumentosAjustesFiscais.setBounds(6, 13, 127, 34);

			//---- nvgAb19codajuste ----
			nvgAb19codajuste.setMaxLength(10);
			panel4.add(nvgAb19codajuste);
			nvgAb19codajuste.setBounds(149, 16, 104, nvgAb19codajuste.getPreferredSize().height);

			//---- lblAb19descrCodAjuste ----
			lblAb19descrCodAjuste.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb19descrCodAjuste);
			lblAb19descrCodAjuste.setBounds(256, 16, 716, 20);

			//---- label16 ----
			label16.setText("C\u00f3digo de ocorr\u00eancia de ajuste de ICMS");
			panel4.add(label16);
			label16.setBounds(new Rectangle(new Point(150, 1), label16.getPreferredSize()));
			panel4.add(txtBCICMSAjustesFiscais);
			txtBCICMSAjustesFiscais.setBounds(201, 110, 109, txtBCICMSAjustesFiscais.getPreferredSize().height);

			//---- label18 ----
			label18.setText("BC ICMS");
			panel4.add(label18);
			label18.setBounds(new Rectangle(new Point(149, 117), label18.getPreferredSize()));
			panel4.add(txtAliquotaICMSAjustesFiscais);
			txtAliquotaICMSAjustesFiscais.setBounds(430, 110, 109, txtAliquotaICMSAjustesFiscais.getPreferredSize().height);

			//---- label19 ----
			label19.setText("Al\u00edquota ICMS");
			panel4.add(label19);
			label19.setBounds(new Rectangle(new Point(357, 117), label19.getPreferredSize()));
			panel4.add(txtICMSAjustesFiscais);
			txtICMSAjustesFiscais.setBounds(633, 110, 109, txtICMSAjustesFiscais.getPreferredSize().height);

			//---- label20 ----
			label20.setText("ICMS");
			panel4.add(label20);
			label20.setBounds(new Rectangle(new Point(602, 117), label20.getPreferredSize()));

			//---- label21 ----
			label21.setText("Outros Valores");
			panel4.add(label21);
			label21.setBounds(new Rectangle(new Point(786, 117), label21.getPreferredSize()));
			panel4.add(txtOutrosValoresAjustesFiscais);
			txtOutrosValoresAjustesFiscais.setBounds(863, 110, 109, txtOutrosValoresAjustesFiscais.getPreferredSize().height);

			//======== scrollPane5 ========
			{
				scrollPane5.setViewportView(txtDescricaoAjustesFiscais);
			}
			panel4.add(scrollPane5);
			scrollPane5.setBounds(148, 51, 287, 56);

			//---- label22 ----
			label22.setText("Descri\u00e7\u00e3o do ajuste");
			panel4.add(label22);
			label22.setBounds(new Rectangle(new Point(149, 36), label22.getPreferredSize()));

			//======== scrollPane6 ========
			{

				//---- txtObservacaoAjustesFiscais ----
				txtObservacaoAjustesFiscais.setMaxLength(255);
				scrollPane6.setViewportView(txtObservacaoAjustesFiscais);
			}
			panel4.add(scrollPane6);
			scrollPane6.setBounds(439, 51, 241, 55);

			//---- label23 ----
			label23.setText("Observa\u00e7\u00e3o");
			panel4.add(label23);
			label23.setBounds(new Rectangle(new Point(439, 36), label23.getPreferredSize()));

			//---- btnAtribuirAjustesFiscais ----
			btnAtribuirAjustesFiscais.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
			btnAtribuirAjustesFiscais.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnAtribuirAjustesFiscaisActionPerformed(e);
				}
			});
			panel4.add(btnAtribuirAjustesFiscais);
			btnAtribuirAjustesFiscais.setBounds(95, 102, 40, 28);

			//======== scrollPane7 ========
			{
				scrollPane7.setViewportView(sprAjustesFiscais);
			}
			panel4.add(scrollPane7);
			scrollPane7.setBounds(6, 137, 966, 228);

			//---- btnGravarAjustesFiscais ----
			btnGravarAjustesFiscais.setText("Gravar");
			btnGravarAjustesFiscais.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnGravarAjustesFiscaisActionPerformed(e);
				}
			});
			panel4.add(btnGravarAjustesFiscais);
			btnGravarAjustesFiscais.setBounds(844, 370, 127, 34);

			//======== scrollPane11 ========
			{

				//---- txtObsComplemAjustesFiscais ----
				txtObsComplemAjustesFiscais.setMaxLength(255);
				scrollPane11.setViewportView(txtObsComplemAjustesFiscais);
			}
			panel4.add(scrollPane11);
			scrollPane11.setBounds(685, 51, 287, 55);

			//---- label26 ----
			label26.setText("Observa\u00e7\u00e3o Complementar");
			panel4.add(label26);
			label26.setBounds(685, 36, 152, 14);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel4.getComponentCount(); i++) {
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
		tab.addTab("Ajustes Fiscais", panel4);
		
				//======== panel6 ========
		{
			// Ajustes Apuração tab. panel7 holds the load options on the left; the header fields
			// copied by Atribuir are on the right, above the grid.
			panel6.setLayout(null);
			
			//---- nvgAb19codajusteApuracao ----
			nvgAb19codajusteApuracao.setMaxLength(10);
			panel6.add(nvgAb19codajusteApuracao);
			nvgAb19codajusteApuracao.setBounds(151, 26, 104, 20);

			//---- label17 ----
			label17.setText("C\u00f3digo de ajuste");
			panel6.add(label17);
			label17.setBounds(152, 10, 192, 14);
			
			//---- lblAb19descrCodAjusteApuracao ----
			lblAb19descrCodAjusteApuracao.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel6.add(lblAb19descrCodAjusteApuracao);
			lblAb19descrCodAjusteApuracao.setBounds(256, 26, 716, 20);
			
			//---- label24 ----
			label24.setText("Descri\u00e7\u00e3o complementar");
			panel6.add(label24);
			label24.setBounds(152, 48, 129, 14);
			
			//======== scrollPane8 ========
			{

				//---- txtDescricaoAjustesApuracao ----
				scrollPane8.setViewportView(txtDescricaoAjustesApuracao);
			}
			panel6.add(scrollPane8);
			scrollPane8.setBounds(151, 63, 407, 47);

			//---- label25 ----
			label25.setText("Descri\u00e7\u00e3o resumida do processo");
			panel6.add(label25);
			label25.setBounds(563, 48, 162, 14);
			
			//======== scrollPane9 ========
			{

				//---- txtDescrResumidaAjustesApuracao ----
				scrollPane9.setViewportView(txtDescrResumidaAjustesApuracao);
			}
			panel6.add(scrollPane9);
			scrollPane9.setBounds(563, 63, 410, 47);

			//---- label27 ----
			label27.setText("N\u00famero Processo");
			panel6.add(label27);
			label27.setBounds(563, 112, 83, 14);
			
			//---- txtNumeroProcessoAjustesApuracao ----
			txtNumeroProcessoAjustesApuracao.setMaxLength(15);
			panel6.add(txtNumeroProcessoAjustesApuracao);
			txtNumeroProcessoAjustesApuracao.setBounds(563, 126, 113, 21);
			
			//---- label28 ----
			label28.setText("N\u00famero doc. arrecada\u00e7\u00e3o");
			panel6.add(label28);
			label28.setBounds(824, 112, 132, 14);
			
			//---- txtNumeroArrecadacaoAjustesApuracao ----
			txtNumeroArrecadacaoAjustesApuracao.setMaxLength(20);
			panel6.add(txtNumeroArrecadacaoAjustesApuracao);
			txtNumeroArrecadacaoAjustesApuracao.setBounds(823, 126, 150, 21);	

			//---- label29 ----
			label29.setText("Indicador Processo");
			panel6.add(label29);
			label29.setBounds(283, 111, 103, 14);
			panel6.add(cmbIndicadorProcessoAjustesApuracao);
			cmbIndicadorProcessoAjustesApuracao.setBounds(283, 125, 197, 21);		
			
			//======== scrollPane10 ========
			{

				//---- sprAjustesApuracao ----
				scrollPane10.setViewportView(sprAjustesApuracao);
			}
			panel6.add(scrollPane10);
			scrollPane10.setBounds(3, 162, 970, 206);

			//---- btnAtribuirAjustesApuracao ----
			btnAtribuirAjustesApuracao.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
			btnAtribuirAjustesApuracao.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnAtribuirAjustesApuracaoActionPerformed(e);
				}
			});
			panel6.add(btnAtribuirAjustesApuracao);
			btnAtribuirAjustesApuracao.setBounds(151, 118, 40, 28);

			//---- btnGravarAjustesApuracao ----
			btnGravarAjustesApuracao.setText("Gravar");
			btnGravarAjustesApuracao.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnGravarAjustesApuracaoActionPerformed(e);
				}
			});
			panel6.add(btnGravarAjustesApuracao);
			btnGravarAjustesApuracao.setBounds(846, 371, 127, 34);
			
			//======== panel7 ========
			{
				// panel7 groups the load options: tax type, Documento/Itens mode, the tax-value
				// checkbox and the Exibir Documentos button that uses them.
				panel7.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel7.setLayout(null);

				//---- btnExibirDocumentosAjustesApuracao ----
				btnExibirDocumentosAjustesApuracao.setText("Exibir Documentos");
				btnExibirDocumentosAjustesApuracao.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnExibirDocumentosAjustesApuracaoActionPerformed(e);
					}
				});
				panel7.add(btnExibirDocumentosAjustesApuracao);
				btnExibirDocumentosAjustesApuracao.setBounds(4, 120, 134, 34);

				//---- label15 ----
				label15.setText("Tipo do Imposto");
				panel7.add(label15);
				label15.setBounds(4, 3, 77, 14);
				panel7.add(cmbTipoImposto);
				cmbTipoImposto.setBounds(4, 18, 100, 21);
				
				//======== panel8 ========
				{
					// Considerar box for the two mode radios, which grupoAjustesApuracao joins
					// later.
					panel8.setBorder(new TitledBorder(null, "Considerar", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
					panel8.setLayout(null);

					//---- rdoAjustesApuracaoDocumentos ----
					rdoAjustesApuracaoDocumentos.setText("Documento");
					panel8.add(rdoAjustesApuracaoDocumentos);
					rdoAjustesApuracaoDocumentos.setBounds(new Rectangle(new Point(7, 16), rdoAjustesApuracaoDocumentos.getPreferredSize()));

					//---- rdoAjustesApuracaoItens ----
					rdoAjustesApuracaoItens.setText("Itens");
					rdoAjustesApuracaoItens.setSelected(true);
					rdoAjustesApuracaoItens.setSelectDefault(true);
					panel8.add(rdoAjustesApuracaoItens);
					rdoAjustesApuracaoItens.setBounds(new Rectangle(new Point(7, 36), rdoAjustesApuracaoItens.getPreferredSize()));

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel8.getComponentCount(); i++) {
							Rectangle bounds = panel8.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel8.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel8.setMinimumSize(preferredSize);
						panel8.setPreferredSize(preferredSize);
					}
				}
				panel7.add(panel8);
				panel8.setBounds(3, 40, 102, 59);

				//---- chkAjustesApuracaoComValorDeImposto ----
				chkAjustesApuracaoComValorDeImposto.setText("com valor de imposto");
				chkAjustesApuracaoComValorDeImposto.setSelected(true);
				chkAjustesApuracaoComValorDeImposto.setSelectDefault(true);
				panel7.add(chkAjustesApuracaoComValorDeImposto);
				chkAjustesApuracaoComValorDeImposto.setBounds(new Rectangle(new Point(5, 99), chkAjustesApuracaoComValorDeImposto.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel7.getComponentCount(); i++) {
						Rectangle bounds = panel7.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel7.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel7.setMinimumSize(preferredSize);
					panel7.setPreferredSize(preferredSize);
				}
			}
			panel6.add(panel7);
			// panel7 is placed at the left of panel6, with the header fields to its right.
			panel7.setBounds(3, 1, 142, 158);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel6.getComponentCount(); i++) {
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
		tab.addTab("Ajustes Apura\u00e7\u00e3o", panel6);

		contentPane.add(tab);
		// Tab area placed below panel1 and as wide as the window, with each tab page sized by its
		// own preferred size.
		tab.setBounds(4, 185, 984, 434);

		{ // compute preferred size
			// Same preferred size rule for the whole window. panel1 reaches 2 + 988 = 990 across
			// and 1 + 183 = 184 down; tab reaches 4 + 984 = 988 across and 185 + 434 = 619 down.
			// The content pane therefore prefers 990 by 619 plus insets.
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
		// pack sizes the window from the content pane preferred size set just above, so it must
		// follow that block. Centring on the owner then uses the packed size.
		pack();
		setLocationRelativeTo(getOwner());

		//--------------------
		//INSTANCIA OBJETOS
		//--------------------
		
		ButtonGroup grupoConcatenacao = new ButtonGroup();
		grupoConcatenacao.add(rdoConcatenar);
		grupoConcatenacao.add(rdoSobrepor);
		
		ButtonGroup grupoAjustesApuracao = new ButtonGroup();
		grupoAjustesApuracao.add(rdoAjustesApuracaoDocumentos);
		grupoAjustesApuracao.add(rdoAjustesApuracaoItens);
		
		// These DAOs serve the loaders and windowLoad; ab01Dao is not taken here but in
		// isTarefaValida.
		aa131Dao = RootDAO.factory.getAa131DAO();
		ea01Dao = RootDAO.factory.getEa01DAO();
		ea012Dao = RootDAO.factory.getEa012DAO();
		ab50Dao = RootDAO.factory.getAb50DAO();
		
		// The default emission range is the current month. The calendar is set to day 1 for the
		// start and then to the month's actual last day for the end, for example 1 to 30 in a
		// 30-day month and 1 to 29 in a leap-year February.
		Calendar cal = new GregorianCalendar();
		cal.set(Calendar.DATE, 1);
		txtDtEmisIni.setValor(cal.getTime());
		txtDtEmisIni.setExibeDefault(true);
		
		// getActualMaximum is read after the move to day 1, so it gives the length of that same
		// month.
		cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		txtDtEmisFim.setValor(cal.getTime());
		txtDtEmisFim.setExibeDefault(true);

		//--------------------
		// CONTROLE DE NAVEGACAO
		//--------------------
		controleAb15codigo = new ControleDeNavegacao(Ab15.class);
		controleAb15codigo.adicionaComponente(nvgAb15codigo, "ab15codigo");
		controleAb15codigo.adicionaComponente(lblAb15nome, "ab15nome");

		controleAb80codigoInicial = new ControleDeNavegacao(Ab80.class);
		controleAb80codigoInicial.adicionaComponente(nvgAb80codigoInicial, "ab80codigo");
		controleAb80codigoInicial.adicionaComponente(lblAa80naInicial, "aa80na");

		controleAb80codigoFinal = new ControleDeNavegacao(Ab80.class);
		controleAb80codigoFinal.adicionaComponente(nvgAb80codigoFinal, "ab80codigo");
		controleAb80codigoFinal.adicionaComponente(lblAa80naFinal, "aa80na");

		// Pairs the two Ab80 controls as an initial/final range before btlAa80 is configured with
		// both of them.
		ControleDeNavegacao.inicialFinal(controleAb80codigoInicial, controleAb80codigoFinal);

		// The list shows the ab80codigo and aa80na columns under the given titles and works on
		// both range controls.
		btlAa80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;C\u00f3digo", "aa80na;Descri\u00e7\u00e3o" }, controleAb80codigoInicial, controleAb80codigoFinal);

		// Número holds 0 to 999999999 and cannot be edited. Every Gravar handler matches typed
		// document numbers against this column.
		sprDoc.adicionaColuna(new ColunaInteger(false, true, Long.valueOf(0L), Long.valueOf(999999999L)).setNome("N\u00famero").setLarguraTexto(9).setEditavel(false));
		sprDoc.adicionaColuna(new ColunaData().setNome("Emiss\u00e3o").setLarguraTexto(10).setEditavel(false));
		sprDoc.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(10).setEditavel(false));
		sprDoc.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(20).setEditavel(false));
		sprDoc.adicionaColuna(new ColunaString().setNome("Natureza Opera\u00e7\u00e3o").setEditavel(false).setLarguraTexto(30));
		// Hidden id columns. btnMostrar fills them and never shows them, and the other tabs read
		// them.
		sprDoc.adicionaColuna(new ColunaInteger(true).setNome("ea012id").setVisivel(false));
		sprDoc.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false));
		// setPermiteInclusao(false) is set here and on sprAjustesFiscais and sprAjustesApuracao.
		// It is not set on sprProc or sprArrecadacao, the two grids whose listeners handle rows
		// without an ea01id.
		sprDoc.setPermiteInclusao(false);
		sprDoc.configuraSpread();
		
		// Número Doc is the only editable identifying column. For a row typed by hand it holds the
		// document number that Gravar looks up in sprDoc's Número.
		sprProc.adicionaColuna(new ColunaInteger(false, true, Long.valueOf(0L), Long.valueOf(999999999L)).setNome("N\u00famero Doc").setLarguraTexto(9));
		// Número and Descrição are filled through controleEa0121processo, not typed; the column
		// itself is set non-editable.
		sprProc.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("N\u00famero").setEditavel(false).setLarguraTexto(15));
		sprProc.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o").setEditavel(false).setLarguraTexto(30));
		sprProc.adicionaColuna(new ColunaString().setNome("Observa\u00e7\u00e3o do documento para o Fisco").setLarguraTexto(300));
		sprProc.adicionaColuna(new ColunaInteger(true).setNome("ea0121id").setVisivel(false));
		sprProc.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false));
		sprProc.adicionaColuna(new ColunaInteger(true).setNome("ea012id").setVisivel(false));
		// Auto-resize is off, so the wide observation column keeps its width and the grid scrolls
		// sideways.
		sprProc.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprProc.configuraSpread();
		// On each insertion the listener walks all rows. Rows that came from the database, with
		// ea01id set, get Número Doc locked; rows without one get it enabled so a document number
		// can be typed. Every row's state is worked out again, not only the new row's.
		sprProc.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public void rowInserted(SpreadRowEvent event) {
				for (int i = 0; i < sprProc.getRowCount(); i++) {
					if (sprProc.getValorLong(i, "ea01id") != null) {
						sprProc.setCellEnabled(false, i, "N\u00famero Doc");
					} else {
						sprProc.setCellEnabled(true, i, "N\u00famero Doc");
					}
				}
			}
		});
		
		// Header control for the process code and its description label.
		controleEa40 = new ControleDeNavegacao(Ea40.class);
		controleEa40.adicionaComponente(nvgEa40num, "ea40num");
		controleEa40.adicionaComponente(lblEa40descr, "ea40descr");
		
		// Row-level control over sprProc: Número is the key column (last argument true) and
		// Descrição is filled from ea40descr. Handlers set a row's process with
		// setObjetoIdSpread(id, row) and read it back with getObjetoInSpread(row).
		controleEa0121processo = new ControleDeNavegacao(Ea40.class);
		controleEa0121processo.adicionaComponente(sprProc, "ea40num", "N\u00famero", true);
		controleEa0121processo.adicionaComponente(sprProc, "ea40descr", "Descri\u00e7\u00e3o");
		
		// Same pattern as sprProc: an editable Número Doc for rows typed by hand, then the
		// arrecadação fields. The string lengths 2, 20 and 30 match the header fields, Valor has 2
		// decimals, and hidden ids come last.
		sprArrecadacao.adicionaColuna(new ColunaInteger(false, true, Long.valueOf(0L), Long.valueOf(999999999L)).setNome("N\u00famero Doc").setLarguraTexto(9));
		// Tipo starts with no items; windowLoad adds the ea0122tipo legend.
		sprArrecadacao.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Tipo").setLarguraTexto(10));
		sprArrecadacao.adicionaColuna(new ColunaString(2).setNome("UF Benef").setLarguraTexto(10));
		sprArrecadacao.adicionaColuna(new ColunaString(20).setNome("N\u00famero").setLarguraTexto(20));
		sprArrecadacao.adicionaColuna(new ColunaString(30).setNome("Autentica\u00e7\u00e3o Banc\u00e1ria").setLarguraTexto(30));
		sprArrecadacao.adicionaColuna(new ColunaDecimal(2).setNome("Valor").setLarguraTexto(12));
		sprArrecadacao.adicionaColuna(new ColunaData().setNome("Vencimento").setLarguraTexto(10));
		sprArrecadacao.adicionaColuna(new ColunaData().setNome("Pagamento").setLarguraTexto(10));
		sprArrecadacao.adicionaColuna(new ColunaInteger(true).setNome("ea0122id").setVisivel(false));
		sprArrecadacao.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false));
		sprArrecadacao.adicionaColuna(new ColunaInteger(true).setNome("ea012id").setVisivel(false));
		sprArrecadacao.configuraSpread();
		// Same rule as the sprProc listener: Número Doc is locked on loaded rows and editable on
		// rows without an ea01id.
		sprArrecadacao.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public void rowInserted(SpreadRowEvent event) {
				for (int i = 0; i < sprArrecadacao.getRowCount(); i++) {
					if (sprArrecadacao.getValorLong(i, "ea01id") != null) {
						sprArrecadacao.setCellEnabled(false, i, "N\u00famero Doc");
					} else {
						sprArrecadacao.setCellEnabled(true, i, "N\u00famero Doc");
					}
				}
			}
		});
		
		// Lookup limited to Ab19 records with ab19grupo = 29, followed by the clause
		// RootDAO.getWherePadrao returns for this client server with an AND prefix. The row
		// argument is not used.
		controleAb19codajuste = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linha) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()), "grupo", Integer.valueOf(29));
			}
		};
		controleAb19codajuste.adicionaComponente(nvgAb19codajuste, "ab19codigo");
		controleAb19codajuste.adicionaComponente(lblAb19descrCodAjuste, "ab19descr");
		
		
		// The order of the columns added here is their order on screen: observations first, then
		// document number, code, item and values.
		sprAjustesFiscais.adicionaColuna(new ColunaString(255).setNome("Observa\u00e7\u00e3o").setLarguraTexto(50));
		sprAjustesFiscais.adicionaColuna(new ColunaString(255).setNome("Observa\u00e7\u00e3o Complementar").setLarguraTexto(50));
		sprAjustesFiscais.adicionaColuna(new ColunaInteger(false, true, Long.valueOf(0L), Long.valueOf(999999999L)).setNome("N\u00famero Doc").setLarguraTexto(9));		
		// Code column with a 10-character editor; controleEa0123codajuste fills Nome next to it.
		sprAjustesFiscais.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("C\u00f3digo").setLarguraTexto(10));
		sprAjustesFiscais.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(30).setEditavel(false));
		// MPS combo with the fixed values M, P and S. When the editor's selection changes, the
		// DESELECTED event for the old value clears Código Item and Descrição Item in the selected
		// row. controleEa0123item filters items by the row's MPS, so an item chosen under the old
		// value would not fit the new filter.
		ColunaComboBox colunaMps = new ColunaComboBox(new Object[] { "M", "P", "S" }, false, 1);
		((ComboBox) colunaMps.getEditorComponent()).addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent arg0) {
				if(arg0.getStateChange() == ItemEvent.DESELECTED) {
					sprAjustesFiscais.setValueAt(null, sprAjustesFiscais.getSelectedRow(), "C\u00f3digo Item");
					sprAjustesFiscais.setValueAt("", sprAjustesFiscais.getSelectedRow(), "Descri\u00e7\u00e3o Item");
				}
			}
		});
		sprAjustesFiscais.adicionaColuna(colunaMps.setNome("MPS").setLarguraTexto(6).setEditavel(false));
		// Item code and description are set through controleEa0123item and by the loader, not
		// typed.
		sprAjustesFiscais.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("C\u00f3digo Item").setEditavel(false).setLarguraTexto(15));
		sprAjustesFiscais.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o Item").setLarguraTexto(30).setEditavel(false));
		sprAjustesFiscais.adicionaColuna(new ColunaString(250).setNome("Descri\u00e7\u00e3o").setLarguraTexto(50));
		// Decimal columns keep 2 decimals. BC ICMS, ICMS and Outros accept 0 to 999999999999.99,
		// and Alíq accepts 0 to 999.99.
		sprAjustesFiscais.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999999999999.99)).setNome("BC ICMS").setLarguraTexto(15));
		sprAjustesFiscais.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999.99)).setNome("Al\u00edq").setLarguraTexto(7));
		sprAjustesFiscais.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999999999999.99)).setNome("ICMS").setLarguraTexto(15));
		sprAjustesFiscais.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999999999999.99)).setNome("Outros").setLarguraTexto(15));
		// Hidden ids that Gravar reads back; ea0123id identifies a stored adjustment.
		sprAjustesFiscais.adicionaColuna(new ColunaInteger(true).setNome("ea0123id").setVisivel(false));
		sprAjustesFiscais.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false));
		sprAjustesFiscais.adicionaColuna(new ColunaInteger(true).setNome("ea012id").setVisivel(false));
		sprAjustesFiscais.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprAjustesFiscais.setPermiteInclusao(false);
		sprAjustesFiscais.configuraSpread();

		// Row-level version of the header code lookup, with the same ab19grupo 29 filter, writing
		// Código and Nome.
		controleEa0123codajuste = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linha) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()), "grupo", Integer.valueOf(29)); 
			}
		};
		controleEa0123codajuste.adicionaComponente(sprAjustesFiscais, "ab19codigo", "C\u00f3digo", true);
		controleEa0123codajuste.adicionaComponente(sprAjustesFiscais, "ab19descr", "Nome");

		// Item lookup over Ab50 joined to Aa50 through ab50item = aa50id and restricted by the
		// company clause. For the given row it turns MPS into the ab50mps parameter: M gives 0, P
		// gives 1, any other value 2. A row with MPS P therefore lists only items with ab50mps =
		// 1.
		controleEa0123item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer())) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linha) {
				return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()), "mps", Integer.valueOf((sprAjustesFiscais.getValorString(linha, "MPS").equals("M") ? 0 : (sprAjustesFiscais.getValorString(linha, "MPS").equals("P") ? 1 : 2))));
			}
		};
		// Código Item is the key column and Descrição Item shows aa50na from the joined Aa50.
		controleEa0123item.adicionaComponente(sprAjustesFiscais, "ab50codigo", "C\u00f3digo Item", true);
		controleEa0123item.adicionaComponente(sprAjustesFiscais, "aa50na", "Descri\u00e7\u00e3o Item");
		
		// Header code for the apuração tab; same filter shape as the fiscal one, but with
		// ab19grupo 28.
		controleAb19codajusteApuracao = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linha) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()), "grupo", Integer.valueOf(28));
			}
		};
		controleAb19codajusteApuracao.adicionaComponente(nvgAb19codajusteApuracao, "ab19codigo");
		controleAb19codajusteApuracao.adicionaComponente(lblAb19descrCodAjusteApuracao, "ab19descr");
		
		// Apuración columns: Tipo and Processo start empty and receive the ea0129tipo and
		// ea0129proc legends in windowLoad, and Valor accepts 0 to 999999999999.99 with 2
		// decimals.
		sprAjustesApuracao.adicionaColuna(new ColunaInteger(false, true, Long.valueOf(0L), Long.valueOf(999999999L)).setNome("N\u00famero Doc").setLarguraTexto(9));
		sprAjustesApuracao.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Tipo").setLarguraTexto(10));
		sprAjustesApuracao.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("C\u00f3digo").setLarguraTexto(10));
		sprAjustesApuracao.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(30).setEditavel(false));
		// Same clearing rule as the fiscal grid. Deselecting an MPS value empties the row's item
		// code and description, so controleEa0129item is not left holding an item with another
		// ab50mps.
		ColunaComboBox colunaMpsApuracao = new ColunaComboBox(new Object[] { "M", "P", "S" }, false, 1);
		((ComboBox) colunaMpsApuracao.getEditorComponent()).addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent arg0) {
				if(arg0.getStateChange() == ItemEvent.DESELECTED) {
					sprAjustesApuracao.setValueAt(null, sprAjustesApuracao.getSelectedRow(), "C\u00f3digo Item");
					sprAjustesApuracao.setValueAt("", sprAjustesApuracao.getSelectedRow(), "Descri\u00e7\u00e3o Item");
				}
			}
		});
		sprAjustesApuracao.adicionaColuna(colunaMpsApuracao.setNome("MPS").setLarguraTexto(6).setEditavel(false));
		sprAjustesApuracao.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("C\u00f3digo Item").setLarguraTexto(15).setEditavel(false));
		sprAjustesApuracao.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o Item").setLarguraTexto(30).setEditavel(false));
		sprAjustesApuracao.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o complementar").setLarguraTexto(100));
		sprAjustesApuracao.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999999999999.99)).setNome("Valor").setLarguraTexto(15));
		sprAjustesApuracao.adicionaColuna(new ColunaString(30).setNome("N\u00fam. Doc. Arrecada\u00e7\u00e3o").setLarguraTexto(30));
		sprAjustesApuracao.adicionaColuna(new ColunaString(15).setNome("N\u00famero Processo").setLarguraTexto(15));
		// Process indicator combo; its numeric value is saved under proc.
		sprAjustesApuracao.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Processo").setLarguraTexto(15));
		sprAjustesApuracao.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o Resumida Processo").setLarguraTexto(100));
		// Hidden ids; ea0129id is non-null only for rows loaded from a stored record, and the
		// loader uses it to choose stored or default values.
		sprAjustesApuracao.adicionaColuna(new ColunaInteger(true).setNome("ea0129id").setVisivel(false));
		sprAjustesApuracao.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false));
		sprAjustesApuracao.adicionaColuna(new ColunaInteger(true).setNome("ea012id").setVisivel(false));
		sprAjustesApuracao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprAjustesApuracao.setPermiteInclusao(false);
		sprAjustesApuracao.configuraSpread();

		// Row-level code lookup with the same ab19grupo 28 filter as the header.
		controleEa0129codajuste = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linha) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()), "grupo", Integer.valueOf(28));
			}
		};
		controleEa0129codajuste.adicionaComponente(sprAjustesApuracao, "ab19codigo", "C\u00f3digo", true);
		controleEa0129codajuste.adicionaComponente(sprAjustesApuracao, "ab19descr", "Nome");

		// Same M/P/other to 0/1/2 mapping as the fiscal item lookup, read from this grid's MPS
		// cell for the given row.
		controleEa0129item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer())) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linha) {
				return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()), "mps", Integer.valueOf(sprAjustesApuracao.getValorString(linha, "MPS").equals("M") ? 0 : (sprAjustesApuracao.getValorString(linha, "MPS").equals("P") ? 1 : 2)));
			}
		};
		controleEa0129item.adicionaComponente(sprAjustesApuracao, "ab50codigo", "C\u00f3digo Item", true);
		controleEa0129item.adicionaComponente(sprAjustesApuracao, "aa50na", "Descri\u00e7\u00e3o Item");

		// Focus starts on the Ab15 code. The order then runs through the filters, Mostrar, and
		// each tab's controls in tab order.
		super.setComponenteFocoInicial(nvgAb15codigo);
		super.setFocusOrder(nvgAb15codigo, txtNumDocIni, txtNumDocFin, txtDtEmisIni, txtDtEmisFim, nvgAb80codigoInicial, nvgAb80codigoFinal, btnMostrar, 
							btnExibirDocumentosProcessos, txtObsFisco, rdoConcatenar, rdoSobrepor, btnAtribuirProcesso, btnGravarProcesso,
							btnExibirDocumentosArrecadacao, cmbTipoArrecadacao, txtUFBenef, txtNumeroArrecadacao, txtAutenticacaoBancaria, 
							txtValorArrecadacao, txtVencimentoArrecadacao, txtPagamentoArrecadacao, btnAtribuirArrecadacao, btnGravarArrecadacao,
							btnExibirDocumentosAjustesFiscais, nvgAb19codajuste, txtDescricaoAjustesFiscais, txtObservacaoAjustesFiscais, txtObsComplemAjustesFiscais,
							txtBCICMSAjustesFiscais, txtAliquotaICMSAjustesFiscais, txtICMSAjustesFiscais, txtOutrosValoresAjustesFiscais, btnAtribuirAjustesFiscais,
							btnGravarAjustesFiscais, cmbTipoImposto, rdoAjustesApuracaoDocumentos, rdoAjustesApuracaoItens, chkAjustesApuracaoComValorDeImposto, btnExibirDocumentosAjustesApuracao,
							nvgAb19codajusteApuracao, txtDescricaoAjustesApuracao, txtDescrResumidaAjustesApuracao, cmbIndicadorProcessoAjustesApuracao,
							txtNumeroProcessoAjustesApuracao, txtNumeroArrecadacaoAjustesApuracao, btnAtribuirAjustesApuracao, btnGravarAjustesApuracao);
	}

	/**
	 * Loads the CAMPOICMS and CAMPOICMSST parameters of CAS through Ab01DAO and returns true only
	 * when both are found. A missing one shows an information message and returns false. A
	 * ValidacaoException shows its message as a warning, and any other exception goes to TelaErro;
	 * both also return false. The apuração load later calls intValue on these values with no null
	 * check of its own.
	 */
	@Override
	protected boolean isTarefaValida() {
		try{
			ab01Dao = RootDAO.factory.getAb01DAO();
			campoIcms = ab01Dao.findOneDecimalByCcp("CAMPOICMS", "CAS");
			if(campoIcms == null){
				Mensagem.exibirMensagem("Parâmetro CAMPOICMS-CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			// Read only after CAMPOICMS was found, so the first missing parameter is the one
			// reported.
			campoIcmsst = ab01Dao.findOneDecimalByCcp("CAMPOICMSST", "CAS");
			if(campoIcmsst == null){
				Mensagem.exibirMensagem("Parâmetro CAMPOICMSST-CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
		}catch(ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return false;
		}catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
		return true;
	}
	
	/**
	 * Fills the grid combo columns and the header combos from aa131Dao legends. Each header combo
	 * and its matching grid column read the same legend name, so the number an Atribuir button
	 * copies from a header combo comes from the list the grid column was built from.
	 */
	@Override
	protected void windowLoad() {
		((ColunaComboBox) sprArrecadacao.getColuna("Tipo")).addItens(aa131Dao.findLegendaByNome("ea0122tipo"));
		cmbTipoArrecadacao.addItens(aa131Dao.findLegendaByNome("ea0122tipo"));
		((ColunaComboBox) sprAjustesApuracao.getColuna("Tipo")).addItens(aa131Dao.findLegendaByNome("ea0129tipo"));
		((ColunaComboBox) sprAjustesApuracao.getColuna("Processo")).addItens(aa131Dao.findLegendaByNome("ea0129proc"));
		cmbTipoImposto.addItens(aa131Dao.findLegendaByNome("ea0129tipo"));
		cmbIndicadorProcessoAjustesApuracao.addItens(aa131Dao.findLegendaByNome("ea0129proc"));
	}
	
	/**
	 * Reloads sprDoc from the filters. Only sprProc is cleared with it. The Arrecadação and both
	 * Ajustes grids keep their rows until their own Exibir Documentos runs, and their hidden ids
	 * still belong to the earlier query.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			sprDoc.apagarSpread();
			sprProc.apagarSpread();
			// An unresolved Ab15 code passes null. The entity range comes from btlAa80 as a ready
			// where clause, and the other filters are the raw field values.
			ListResultSet rsListDoc = ea01Dao.findDocByTipoBetweenNumBetweenEmissaoBetweenEntidade(controleAb15codigo.getObjeto() != null ? controleAb15codigo.getObjeto().getValorId() : null, txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(), txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(), btlAa80.getWhereInicialFinal());
			if (rsListDoc != null && rsListDoc.size() > 0) {
				// Grid row i receives result row i. The grid was emptied first and addRow appends,
				// so the indexes line up. Every loader below relies on the same rule.
				for (int i = 0; i < rsListDoc.size(); i++) {
					sprDoc.addRow();
					sprDoc.setValueAt(rsListDoc.getInteger(i, "ea01num"), i, "Número");
					sprDoc.setValueAt(rsListDoc.getDate(i, "ea01dtemis"), i, "Emissão");
					sprDoc.setValueAt(rsListDoc.getString(i, "ab80codigo"), i, "Entidade");
					sprDoc.setValueAt(rsListDoc.getString(i, "aa80na"), i, "Nome");
					sprDoc.setValueAt(rsListDoc.getString(i, "ea01natoper"), i, "Natureza Operação");
					sprDoc.setValueAt(rsListDoc.getLong(i, "ea012id"), i, "ea012id");
					sprDoc.setValueAt(rsListDoc.getLong(i, "ea01id"), i, "ea01id");
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar documentos.");
		}
	}
	
	/**
	 * Rebuilds sprProc from the process records of all documents now in sprDoc. With an empty
	 * sprDoc it shows a message and stops, after sprProc has already been cleared.
	 */
	private void btnExibirDocumentosProcessosActionPerformed(ActionEvent e) {
		try {
			sprProc.apagarSpread();
			if (sprDoc.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há documentos mostrados como base para exibição dos processos.");
				return;
			}
			List<Long> lIds = new ArrayList<>();
			// Ids are taken from every sprDoc row in display order, so only the rows still in
			// sprDoc are queried.
			for (int i = 0; i < sprDoc.getRowCount(); i++) {
				lIds.add(sprDoc.getValorLong(i, "ea012id"));
			}
			ListResultSet rsList = ea012Dao.findDocsProcessosByIds(lIds);
			if (rsList != null && rsList.size() > 0) {
				for (int i = 0; i < rsList.size(); i++) {
					sprProc.addRow();
					sprProc.setValueAt(rsList.getInteger(i, "ea01num"), i, "Número Doc");
					// Loaded rows get Número Doc locked, because their ea01id is already known;
					// only rows added by hand are looked up by number on save.
					sprProc.setCellEnabled(false, i, "Número Doc");
					// Sets the row's process by id through the control, which also fills the
					// Número and Descrição columns from the lookup.
					controleEa0121processo.setObjetoIdSpread(rsList.getLong(i, "ea0121processo"), i);
					sprProc.setValueAt(rsList.getString(i, "ea01obs2"), i, "Observação do documento para o Fisco");
					sprProc.setValueAt(rsList.getLong(i, "ea0121id"), i, "ea0121id");
					sprProc.setValueAt(rsList.getLong(i, "ea01id"), i, "ea01id");
					sprProc.setValueAt(rsList.getLong(i, "ea012id"), i, "ea012id");
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar documentos processos.");
		}
	}
	
	/**
	 * Copies the header process and observation into every sprProc row, not just the selected
	 * ones. When nvgEa40num has no resolved object, null is passed as each row's process id.
	 */
	private void btnAtribuirProcessoActionPerformed(ActionEvent e) {
		try {
			if (sprProc.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há processos a serem atribuídos.");
				return;
			}
			for (int i = 0; i < sprProc.getRowCount(); i++) {
				controleEa0121processo.setObjetoIdSpread(controleEa40.getObjeto() != null ? controleEa40.getObjeto().getValorId() : null, i);
				String textoSpread = sprProc.getValorString(i, "Observação do documento para o Fisco");
				String textoTela = txtObsFisco.getValorString();
				// Observación merge. A null header text leaves the row's text as it is. Concatenar
				// joins the two with one space, or takes the header text when the row had none;
				// Sobrepor replaces it. Row ABC with header XYZ gives ABC XYZ under Concatenar and
				// XYZ under Sobrepor.
				if (textoTela != null) {
					if (rdoConcatenar.isSelected()) {
						if (textoSpread == null) {
							textoSpread = textoTela;
						} else {
							textoSpread = textoSpread + " " + textoTela;
						}
					} else {
						textoSpread = textoTela;
					}
				}
				sprProc.setValueAt(textoSpread, i, "Observação do documento para o Fisco");
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao atribuir valores aos processos.");
		}
	}
	
	/**
	 * Checks every sprProc row into a MultiMap with columns ea01id, ea012id, ea0121id, ea40id and
	 * obs2, then saves them in one background run. The first invalid row shows a message, opens
	 * the offending cell for editing and returns before anything is saved.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			if(sprProc.getRowCount() == 0){
				Mensagem.exibirMensagem("Não há processos para serem gravados.");
				return;
			}
			MultiMap mProcessos = new MultiMap("ea01id, ea012id, ea0121id, ea40id, obs2");
			for (int i = 0; i < sprProc.getRowCount(); i++) {
				Integer ea01num = sprProc.getValorInteger(i, "Número Doc");
				// The row's process comes from the control, not the visible text, so only a
				// resolved lookup counts.
				Long ea40id = controleEa0121processo.getObjetoInSpread(i) != null ? controleEa0121processo.getObjetoInSpread(i).getValorId() : null;
				String obs2 = sprProc.getValorString(i, "Observação do documento para o Fisco");
				Long ea01id = sprProc.getValorLong(i, "ea01id");
				Long ea012id = sprProc.getValorLong(i, "ea012id");
				Long ea0121id = sprProc.getValorLong(i, "ea0121id");
				// A process is required on every row; the Número cell is opened so one can be
				// picked.
				if (ea40id == null) {
					Mensagem.exibirMensagem("Não foi informado Número do Processo no documento " + ea01num + ".");
					sprProc.editarCelula(i, "Número");
					sprProc.requestFocus();
					return;
				}
				// Rows typed by hand have no ea01id. The first sprDoc row whose Número equals the
				// typed Número Doc supplies both ea01id and ea012id. A null Número Doc matches no
				// row, since equals returns false for null, so such a row stops the save.
				if (ea01id == null) {
					l1: for (int z = 0; z < sprDoc.getRowCount(); z++) {
						if (sprDoc.getValorInteger(z, "Número").equals(ea01num)) {
							ea01id = sprDoc.getValorLong(z, "ea01id");
							ea012id = sprDoc.getValorLong(z, "ea012id");
							break l1;
						}
					}
					if (ea01id == null) {
						Mensagem.exibirMensagem("Documento " + ea01num + " não encontrado ou não consta na lista de documentos.");
						sprProc.editarCelula(i, "Número Doc");
						sprProc.requestFocus();
						return;
					}
				}
				// MultiMap row i mirrors grid row i. One row is added on each pass and any failure
				// returns, so setValueAt with i always writes to the row just added.
				mProcessos.addRow();
				mProcessos.setValueAt(ea01id, i, "ea01id");
				mProcessos.setValueAt(ea012id, i, "ea012id");
				mProcessos.setValueAt(ea0121id, i, "ea0121id");
				mProcessos.setValueAt(ea40id, i, "ea40id");
				mProcessos.setValueAt(obs2, i, "obs2");
			}
			// Only an explicit NO_OPTION cancels; any other answer goes on to save.
			if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			final MultiMap fmProcessos = mProcessos;
			// The map reaches the anonymous thread through a final local. Inside execucao the
			// business object gets this run's control through setControleThread before
			// gravarProcesos is called.
			MultitecSwingThread mth = new MultitecSwingThread("Aguarde... Gravando Processos", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SRF0103BO bo = ProcessoMultitec.factory.getSRF0103BO();
					bo.setControleThread(this.getControleThread());
					bo.gravarProcessos(fmProcessos);
					return true;
				}
			};
			// The grid is cleared only when iniciaExecucao returns true; otherwise the rows stay
			// for the user to correct. A ValidacaoException shows its message as a warning, and
			// anything else goes to TelaErro.
			if (mth.iniciaExecucao()) {
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				sprProc.apagarSpread();
			}
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar processos.");
		}
	}
	
	/**
	 * Rebuilds sprArrecadacao from the arrecadação records of the documents in sprDoc. It uses the
	 * same empty-sprDoc stop and the same row alignment as the process loader.
	 */
	private void btnExibirDocumentosArrecadacaoActionPerformed(ActionEvent e) {
		try {
			sprArrecadacao.apagarSpread();
			if (sprDoc.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há documentos mostrados como base para exibição de arrecadação.");
				return;
			}
			List<Long> lIds = new ArrayList<>();
			for (int i = 0; i < sprDoc.getRowCount(); i++) {
				lIds.add(sprDoc.getValorLong(i, "ea012id"));
			}
			ListResultSet rsList = ea012Dao.findDocsArrecadacaoByIds(lIds);
			if (rsList != null && rsList.size() > 0) {
				for (int i = 0; i < rsList.size(); i++) {
					sprArrecadacao.addRow();
					sprArrecadacao.setValueAt(rsList.getInteger(i, "ea01num"), i, "Número Doc");
					sprArrecadacao.setCellEnabled(false, i, "Número Doc");
					// Each record's stored tipo, UF, number, bank authentication, value and both
					// dates are copied straight into the row's matching columns.
					sprArrecadacao.setValueAt(rsList.getInteger(i, "ea0122tipo"), i, "Tipo");
					sprArrecadacao.setValueAt(rsList.getString(i, "ea0122uf"), i, "UF Benef");
					sprArrecadacao.setValueAt(rsList.getString(i, "ea0122num"), i, "Número");
					sprArrecadacao.setValueAt(rsList.getString(i, "ea0122autbanc"), i, "Autenticação Bancária");
					sprArrecadacao.setValueAt(rsList.getDecimal(i, "ea0122valor"), i, "Valor");
					sprArrecadacao.setValueAt(rsList.getDate(i, "ea0122dtvcto"), i, "Vencimento");
					sprArrecadacao.setValueAt(rsList.getDate(i, "ea0122dtpgto"), i, "Pagamento");
					sprArrecadacao.setValueAt(rsList.getLong(i, "ea0122id"), i, "ea0122id");
					sprArrecadacao.setValueAt(rsList.getLong(i, "ea01id"), i, "ea01id");
					sprArrecadacao.setValueAt(rsList.getLong(i, "ea012id"), i, "ea012id");
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar documentos arrecadação.");
		}
	}

	/**
	 * Overwrites Tipo, UF Benef, Número, Autenticação Bancária, Valor, Vencimento and Pagamento in
	 * every row with the header values. A blank header field is copied too, so it blanks that
	 * column in all rows.
	 */
	private void btnAtribuirArrecadacaoActionPerformed(ActionEvent e) {
		try {
			if (sprArrecadacao.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há arrecadações a serem atribuídas.");
				return;
			}
			for (int i = 0; i < sprArrecadacao.getRowCount(); i++) {
				// Tipo takes getStartNumber(1) of the header combo, the same call the other
				// Atribuir handlers use for their combos.
				sprArrecadacao.setValueAt(cmbTipoArrecadacao.getStartNumber(1), i, "Tipo");
				sprArrecadacao.setValueAt(txtUFBenef.getValorString(), i, "UF Benef");
				sprArrecadacao.setValueAt(txtNumeroArrecadacao.getValorString(), i, "Número");
				sprArrecadacao.setValueAt(txtAutenticacaoBancaria.getValorString(), i, "Autenticação Bancária");
				sprArrecadacao.setValueAt(txtValorArrecadacao.getValorDecimal(), i, "Valor");
				sprArrecadacao.setValueAt(txtVencimentoArrecadacao.getValorDate(), i, "Vencimento");
				sprArrecadacao.setValueAt(txtPagamentoArrecadacao.getValorDate(), i, "Pagamento");
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao atribuir valores as arrecadações.");
		}
	}

	/**
	 * Apart from the document link, this save checks no field. Every value goes into the MultiMap
	 * as it stands in the grid.
	 */
	private void btnGravarArrecadacaoActionPerformed(ActionEvent e) {
		try {
			if(sprArrecadacao.getRowCount() == 0){
				Mensagem.exibirMensagem("Não há arrecadações para serem gravadas.");
				return;
			}
			// Column names of this map are the keys gravarArrecadacoes receives; they differ from
			// the grid's column titles.
			MultiMap mArrecadacoes = new MultiMap("ea01id, ea012id, ea0122id, tipo, ufBenef, numero, autenticacaoBancaria, valor, vencimento, pagamento");
			for (int i = 0; i < sprArrecadacao.getRowCount(); i++) {
				Integer ea01num = sprArrecadacao.getValorInteger(i, "Número Doc");
				Integer tipo = sprArrecadacao.getValorInteger(i, "Tipo");
				String ufBenef = sprArrecadacao.getValorString(i, "UF Benef");
				String numero = sprArrecadacao.getValorString(i, "Número");
				String autenticacaoBancaria = sprArrecadacao.getValorString(i, "Autenticação Bancária");
				Decimal valor = sprArrecadacao.getValorDecimal(i, "Valor");
				Date vencimento = sprArrecadacao.getValorDate(i, "Vencimento");
				Date pagamento = sprArrecadacao.getValorDate(i, "Pagamento");
				Long ea01id = sprArrecadacao.getValorLong(i, "ea01id");
				Long ea012id = sprArrecadacao.getValorLong(i, "ea012id");
				Long ea0122id = sprArrecadacao.getValorLong(i, "ea0122id");
				// Same lookup as the process save: a row without ea01id takes both ids from the
				// first sprDoc row with an equal Número, or the save stops with that row's Número
				// Doc cell open.
				if (ea01id == null) {
					l1: for (int z = 0; z < sprDoc.getRowCount(); z++) {
						if (sprDoc.getValorInteger(z, "Número").equals(ea01num)) {
							ea01id = sprDoc.getValorLong(z, "ea01id");
							ea012id = sprDoc.getValorLong(z, "ea012id");
							break l1;
						}
					}
					if (ea01id == null) {
						Mensagem.exibirMensagem("Documento " + ea01num + " não encontrado ou não consta na lista de documentos.");
						sprArrecadacao.editarCelula(i, "Número Doc");
						sprArrecadacao.requestFocus();
						return;
					}
				}
				mArrecadacoes.addRow();
				mArrecadacoes.setValueAt(ea01id, i, "ea01id");
				mArrecadacoes.setValueAt(ea012id, i, "ea012id");
				mArrecadacoes.setValueAt(ea0122id, i, "ea0122id");
				mArrecadacoes.setValueAt(tipo, i, "tipo");
				mArrecadacoes.setValueAt(ufBenef, i, "ufBenef");
				mArrecadacoes.setValueAt(numero, i, "numero");
				mArrecadacoes.setValueAt(autenticacaoBancaria, i, "autenticacaoBancaria");
				mArrecadacoes.setValueAt(valor, i, "valor");
				mArrecadacoes.setValueAt(vencimento, i, "vencimento");
				mArrecadacoes.setValueAt(pagamento, i, "pagamento");
			}
			if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			final MultiMap fmArrecadacoes = mArrecadacoes;
			MultitecSwingThread mth = new MultitecSwingThread("Aguarde... Gravando Arrecadações", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SRF0103BO bo = ProcessoMultitec.factory.getSRF0103BO();
					bo.setControleThread(this.getControleThread());
					bo.gravarArrecadacoes(fmArrecadacoes);
					return true;
				}
			};
			// On success the grid is emptied, so the saved records show again only through another
			// Exibir Documentos.
			if (mth.iniciaExecucao()) {
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				sprArrecadacao.apagarSpread();
			}
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar arrecadações.");
		}
	}
	
	/**
	 * When a record has an item, the Ab50 is fetched. Its ab50mps sets MPS (0 gives M, 1 gives P,
	 * anything else S), then the item is set through controleEa0123item and its description taken
	 * from the related Aa50. Records without an item leave MPS and the item columns empty.
	 */
	private void btnExibirDocumentosAjustesFiscaisActionPerformed(ActionEvent e) {
		try {
			sprAjustesFiscais.apagarSpread();
			if (sprDoc.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há documentos mostrados como base para exibição de ajustes fiscais.");
				return;
			}
			List<Long> lIds = new ArrayList<>();
			for (int i = 0; i < sprDoc.getRowCount(); i++) {
				lIds.add(sprDoc.getValorLong(i, "ea012id"));
			}
			ListResultSet rsList = ea012Dao.findDocsAjustesFiscaisByIds(lIds);
			if (rsList != null && rsList.size() > 0) {
				for (int i = 0; i < rsList.size(); i++) {
					sprAjustesFiscais.addRow();
					sprAjustesFiscais.setValueAt(rsList.getInteger(i, "ea01num"), i, "Número Doc");
					sprAjustesFiscais.setCellEnabled(false, i, "Número Doc");
					// The row's adjustment code is restored by id through the control, which also
					// fills Nome.
					controleEa0123codajuste.setObjetoIdSpread(rsList.getLong(i, "ea0123codajuste"), i);
					sprAjustesFiscais.setValueAt(rsList.getString(i, "ea0123descr"), i, "Descrição");
					Long ab50id = rsList.getLong(i, "ea0123item");
					if (ab50id != null) {
						Ab50 ab50 = ab50Dao.get(ab50id, false);
						sprAjustesFiscais.setValueAt(ab50.getAb50mps().equals(Integer.valueOf(0)) ? "M" : (ab50.getAb50mps().equals(Integer.valueOf(1)) ? "P" : "S"), i, "MPS");
						controleEa0123item.setObjetoIdSpread(ab50.getAb50id(), i);
						sprAjustesFiscais.setValueAt(ab50.getAa50().getAa50descr(), i, "Descrição Item");
					}
					// Values, observations and hidden ids are copied as stored; ea0123id marks the
					// row as an existing record.
					sprAjustesFiscais.setValueAt(rsList.getDecimal(i, "ea0123bc"), i, "BC ICMS");
					sprAjustesFiscais.setValueAt(rsList.getDecimal(i, "ea0123txicms"), i, "Alíq");
					sprAjustesFiscais.setValueAt(rsList.getDecimal(i, "ea0123icms"), i, "ICMS");
					sprAjustesFiscais.setValueAt(rsList.getDecimal(i, "ea0123outros"), i, "Outros");
					sprAjustesFiscais.setValueAt(rsList.getString(i, "ea0123obs"), i, "Observação");
					sprAjustesFiscais.setValueAt(rsList.getString(i, "ea0123obscomplem"), i, "Observação Complementar");
					sprAjustesFiscais.setValueAt(rsList.getLong(i, "ea0123id"), i, "ea0123id");
					sprAjustesFiscais.setValueAt(rsList.getLong(i, "ea01id"), i, "ea01id");
					sprAjustesFiscais.setValueAt(rsList.getLong(i, "ea012id"), i, "ea012id");
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar documentos ajustes fiscais.");
		}
	}

	/**
	 * Copies code, description, values and both observations from the header into every row. MPS
	 * and item are left unchanged.
	 */
	private void btnAtribuirAjustesFiscaisActionPerformed(ActionEvent e) {
		try {
			if (sprAjustesFiscais.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há ajustes fiscais a serem atribuídos.");
				return;
			}
			for (int i = 0; i < sprAjustesFiscais.getRowCount(); i++) {
				// With no resolved header code, null is passed as each row's code id.
				controleEa0123codajuste.setObjetoIdSpread(controleAb19codajuste.getObjeto() != null ? controleAb19codajuste.getObjeto().getValorId() : null, i);
				sprAjustesFiscais.setValueAt(txtDescricaoAjustesFiscais.getValorString(), i, "Descrição");
				sprAjustesFiscais.setValueAt(txtBCICMSAjustesFiscais.getValorDecimal(), i, "BC ICMS");
				sprAjustesFiscais.setValueAt(txtAliquotaICMSAjustesFiscais.getValorDecimal(), i, "Alíq");
				sprAjustesFiscais.setValueAt(txtICMSAjustesFiscais.getValorDecimal(), i, "ICMS");
				sprAjustesFiscais.setValueAt(txtOutrosValoresAjustesFiscais.getValorDecimal(), i, "Outros");
				sprAjustesFiscais.setValueAt(txtObservacaoAjustesFiscais.getValorString(), i, "Observação");
				sprAjustesFiscais.setValueAt(txtObsComplemAjustesFiscais.getValorString(), i, "Observação Complementar");
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao atribuir valores aos ajustes fiscais.");
		}
	}
	
	/**
	 * Checks each row, builds the MultiMap for gravarAjustesFiscais and saves it in one background
	 * run, using the same stop-at-first-invalid-row rule as the other saves.
	 */
	private void btnGravarAjustesFiscaisActionPerformed(ActionEvent e) {
		try {
			if(sprAjustesFiscais.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há ajustes fiscais para serem gravados.");
				return;
			}
			MultiMap mAjustes = new MultiMap("ea01id, ea012id, ea0123id, codajuste, descr, item, bc, txicms, icms, outros, obs, obsComplem");
			for (int i = 0; i < sprAjustesFiscais.getRowCount(); i++) {
				Integer ea01num = sprAjustesFiscais.getValorInteger(i, "Número Doc");
				// Code and item are read from the row controls, so only values picked through a
				// lookup count.
				Long codajuste = controleEa0123codajuste.getObjetoInSpread(i) != null ? controleEa0123codajuste.getObjetoInSpread(i).getValorId() : null;
				Long item = controleEa0123item.getObjetoInSpread(i) != null ? controleEa0123item.getObjetoInSpread(i).getValorId() : null;
				String descr = sprAjustesFiscais.getValorString(i, "Descrição");
				Decimal bc = sprAjustesFiscais.getValorDecimal(i, "BC ICMS");
				Decimal txicms = sprAjustesFiscais.getValorDecimal(i, "Alíq");
				Decimal icms = sprAjustesFiscais.getValorDecimal(i, "ICMS");
				Decimal outros = sprAjustesFiscais.getValorDecimal(i, "Outros");
				String obs = sprAjustesFiscais.getValorString(i, "Observação");
				String obsComplem = sprAjustesFiscais.getValorString(i, "Observação Complementar");
				Long ea01id = sprAjustesFiscais.getValorLong(i, "ea01id");
				Long ea012id = sprAjustesFiscais.getValorLong(i, "ea012id");
				Long ea0123id = sprAjustesFiscais.getValorLong(i, "ea0123id");
				// A row needs either an adjustment code or an Observação. No code and no
				// Observação stops here. No code with Observação x and no item passes. No code
				// with an item stops at the next check.
				if (codajuste == null && sprAjustesFiscais.getValorString(i, "Observação") == null) {
					Mensagem.exibirMensagem("Necessário informar o código de ajuste ou uma observação no documento " + ea01num + ".");
					sprAjustesFiscais.editarCelula(i, "Código");
					sprAjustesFiscais.requestFocus();
					return;
				}
				if (codajuste == null && item != null) {
					Mensagem.exibirMensagem("Não foi informado o código de ajuste no documento " + ea01num + ".");
					sprAjustesFiscais.editarCelula(i, "Código");
					sprAjustesFiscais.requestFocus();
					return;
				}
				// Same sprDoc lookup as the other saves for rows that carry no ea01id.
				if (ea01id == null) {
					l1: for (int z = 0; z < sprDoc.getRowCount(); z++) {
						if (sprDoc.getValorInteger(z, "Número").equals(ea01num)) {
							ea01id = sprDoc.getValorLong(z, "ea01id");
							ea012id = sprDoc.getValorLong(z, "ea012id");
							break l1;
						}
					}
					if (ea01id == null) {
						Mensagem.exibirMensagem("Documento " + ea01num + " não encontrado ou não consta na lista de documentos.");
						sprAjustesFiscais.editarCelula(i, "Número Doc");
						sprAjustesFiscais.requestFocus();
						return;
					}
				}
				mAjustes.addRow();
				mAjustes.setValueAt(ea01id, i, "ea01id");
				mAjustes.setValueAt(ea012id, i, "ea012id");
				mAjustes.setValueAt(ea0123id, i, "ea0123id");
				mAjustes.setValueAt(codajuste, i, "codajuste");
				mAjustes.setValueAt(descr, i, "descr");
				mAjustes.setValueAt(item, i, "item");
				mAjustes.setValueAt(bc, i, "bc");
				mAjustes.setValueAt(txicms, i, "txicms");
				mAjustes.setValueAt(icms, i, "icms");
				mAjustes.setValueAt(outros, i, "outros");
				mAjustes.setValueAt(obs, i, "obs");
				mAjustes.setValueAt(obsComplem, i, "obsComplem");
			}
			if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			final MultiMap fmAjustes = mAjustes;
			MultitecSwingThread mth = new MultitecSwingThread("Aguarde... Gravando Ajustes Fiscais", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SRF0103BO bo = ProcessoMultitec.factory.getSRF0103BO();
					bo.setControleThread(this.getControleThread());
					bo.gravarAjustesFiscais(fmAjustes);
					return true;
				}
			};
			if (mth.iniciaExecucao()) {
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				sprAjustesFiscais.apagarSpread();
			}
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar ajustes fiscais.");
		}
	}
	
	/**
	 * Rebuilds sprAjustesApuracao from the documents in sprDoc. The Documento/Itens radio, the tax
	 * type and the tax-value checkbox decide which query runs and how default values are chosen.
	 */
	private void btnExibirDocumentosAjustesApuracaoActionPerformed(ActionEvent e) {
		try {
			sprAjustesApuracao.apagarSpread();
			if (sprDoc.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há documentos mostrados como base para exibição de ajustes de apuração.");
				return;
			}
			List<Long> lIds = new ArrayList<>();
			for (int i = 0; i < sprDoc.getRowCount(); i++) {
				lIds.add(sprDoc.getValorLong(i, "ea012id"));
			}
			if (rdoAjustesApuracaoItens.isSelected()) {
				// Tax type 0 passes campoIcms as an int and any other type passes campoIcmsst; the
				// same choice later names the value column.
				ListResultSet rsList = ea012Dao.findDocsAjustesApuracaoItensByIds(lIds, (cmbTipoImposto.getStartNumber(1).equals(Integer.valueOf(0)) ? campoIcms.intValue() : campoIcmsst.intValue()), chkAjustesApuracaoComValorDeImposto.isSelected());
				if (rsList != null && rsList.size() > 0) {
					for (int i = 0; i < rsList.size(); i++) {
						Long ea0129id = rsList.getLong(i, "ea0129id");
						sprAjustesApuracao.addRow();
						sprAjustesApuracao.setValueAt(rsList.getInteger(i, "ea01num"), i, "Número Doc");
						sprAjustesApuracao.setCellEnabled(false, i, "Número Doc");
						// A row with a stored ea0129 record shows its saved tipo. A row without
						// one takes the header tax type as its default.
						sprAjustesApuracao.setValueAt(ea0129id != null ? rsList.getInteger(i, "ea0129tipo") : cmbTipoImposto.getStartNumber(1), i, "Tipo");
						controleEa0129codajuste.setObjetoIdSpread(rsList.getLong(i, "ea0129codajuste"), i);
						sprAjustesApuracao.setValueAt(rsList.getString(i, "ea0129descr"), i, "Descrição complementar");
						// The item comes from the stored record, or from ea011item when the record
						// has none. When ab50Dao returns null, MPS and the item columns stay
						// empty.
						Long ab50id = rsList.getLong(i, "ea0129item");
						if (ab50id == null) {
							ab50id = rsList.getLong(i, "ea011item");
						}
						Ab50 ab50 = ab50Dao.get(ab50id, false);
						if(ab50 != null){
							sprAjustesApuracao.setValueAt(ab50.getAb50mps().equals(Integer.valueOf(0)) ? "M" : (ab50.getAb50mps().equals(Integer.valueOf(1)) ? "P" : "S"), i, "MPS");
							controleEa0129item.setObjetoIdSpread(ab50.getAb50id(), i);
							sprAjustesApuracao.setValueAt(ab50.getAa50().getAa50descr(), i, "Descrição Item");
						}
						// A stored record uses ea0129valor. Otherwise the value comes from the
						// column named ea011vlr followed by the chosen parameter's intValue, so a
						// parameter of 3 reads ea011vlr3.
						Decimal valor = ea0129id == null ? (cmbTipoImposto.getStartNumber(1).equals(Integer.valueOf(0)) ? rsList.getDecimal(i, "ea011vlr" + campoIcms.intValue()) : rsList.getDecimal(i, "ea011vlr" + campoIcmsst.intValue())) : rsList.getDecimal(i, "ea0129valor");
						sprAjustesApuracao.setValueAt(valor, i, "Valor");
						sprAjustesApuracao.setValueAt(rsList.getString(i, "ea0129numda"), i, "Núm. Doc. Arrecadação");
						sprAjustesApuracao.setValueAt(rsList.getString(i, "ea0129numproc"), i, "Número Processo");
						sprAjustesApuracao.setValueAt(rsList.getInteger(i, "ea0129proc"), i, "Processo");
						sprAjustesApuracao.setValueAt(rsList.getString(i, "ea0129descrproc"), i, "Descrição Resumida Processo");
						sprAjustesApuracao.setValueAt(ea0129id, i, "ea0129id");
						sprAjustesApuracao.setValueAt(rsList.getLong(i, "ea01id"), i, "ea01id");
						sprAjustesApuracao.setValueAt(rsList.getLong(i, "ea012id"), i, "ea012id");
					}
				}
			} else {
				// Documento mode uses the same fields with no item lookup. The default value
				// column is ea01vlr followed by the parameter, for example ea01vlr3 for 3.
				ListResultSet rsList = ea012Dao.findDocsAjustesApuracaoDocsByIds(lIds, (cmbTipoImposto.getStartNumber(1).equals(Integer.valueOf(0)) ? campoIcms.intValue() : campoIcmsst.intValue()), chkAjustesApuracaoComValorDeImposto.isSelected());
				if (rsList != null && rsList.size() > 0) {
					for (int i = 0; i < rsList.size(); i++) {
						Long ea0129id = rsList.getLong(i, "ea0129id");
						sprAjustesApuracao.addRow();
						sprAjustesApuracao.setValueAt(rsList.getInteger(i, "ea01num"), i, "Número Doc");
						sprAjustesApuracao.setCellEnabled(false, i, "Número Doc");
						// Same stored-or-header choice for Tipo as in the item branch.
						sprAjustesApuracao.setValueAt(ea0129id != null ? rsList.getInteger(i, "ea0129tipo") : cmbTipoImposto.getStartNumber(1), i, "Tipo");
						controleEa0129codajuste.setObjetoIdSpread(rsList.getLong(i, "ea0129codajuste"), i);
						sprAjustesApuracao.setValueAt(rsList.getString(i, "ea0129descr"), i, "Descrição complementar");
						Decimal valor = ea0129id == null ? (cmbTipoImposto.getStartNumber(1).equals(Integer.valueOf(0)) ? rsList.getDecimal(i, "ea01vlr" + campoIcms.intValue()) : rsList.getDecimal(i, "ea01vlr" + campoIcmsst.intValue())) : rsList.getDecimal(i, "ea0129valor");
						sprAjustesApuracao.setValueAt(valor, i, "Valor");
						sprAjustesApuracao.setValueAt(rsList.getString(i, "ea0129numda"), i, "Núm. Doc. Arrecadação");
						sprAjustesApuracao.setValueAt(rsList.getString(i, "ea0129numproc"), i, "Número Processo");
						sprAjustesApuracao.setValueAt(rsList.getInteger(i, "ea0129proc"), i, "Processo");
						sprAjustesApuracao.setValueAt(rsList.getString(i, "ea0129descrproc"), i, "Descrição Resumida Processo");
						sprAjustesApuracao.setValueAt(ea0129id, i, "ea0129id");
						sprAjustesApuracao.setValueAt(rsList.getLong(i, "ea01id"), i, "ea01id");
						sprAjustesApuracao.setValueAt(rsList.getLong(i, "ea012id"), i, "ea012id");
					}
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar documentos ajustes fiscais.");
		}
	}
	
	/**
	 * Copies tipo, code, complementary description, arrecadação number, process indicator, process
	 * number and summary into every row. Valor and the MPS/item columns are not touched, so the
	 * values from the load stay.
	 */
	private void btnAtribuirAjustesApuracaoActionPerformed(ActionEvent e) {
		try {
			if (sprAjustesApuracao.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há ajustes de apuração a serem atribuídos.");
				return;
			}
			for (int i = 0; i < sprAjustesApuracao.getRowCount(); i++) {
				sprAjustesApuracao.setValueAt(cmbTipoImposto.getStartNumber(1), i, "Tipo");
				// With no resolved header code, null is passed as each row's code id.
				controleEa0129codajuste.setObjetoIdSpread(controleAb19codajusteApuracao.getObjeto() != null ? controleAb19codajusteApuracao.getObjeto().getValorId() : null, i);
				sprAjustesApuracao.setValueAt(txtDescricaoAjustesApuracao.getValorString(), i, "Descrição complementar");
				sprAjustesApuracao.setValueAt(txtNumeroArrecadacaoAjustesApuracao.getValorString(), i, "Núm. Doc. Arrecadação");
				sprAjustesApuracao.setValueAt(cmbIndicadorProcessoAjustesApuracao.getStartNumber(1), i, "Processo");
				sprAjustesApuracao.setValueAt(txtNumeroProcessoAjustesApuracao.getValorString(), i, "Número Processo");
				sprAjustesApuracao.setValueAt(txtDescrResumidaAjustesApuracao.getValorString(), i, "Descrição Resumida Processo");
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao atribuir valores aos ajustes da apuração.");
		}
	}
	
	/**
	 * Checks each row into a MultiMap for gravarAjustesApuracao and saves it in one background
	 * run. The code is required on every row, and the item only under Itens.
	 */
	private void btnGravarAjustesApuracaoActionPerformed(ActionEvent e) {
		try {
			if(sprAjustesApuracao.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há ajustes de apuração para serem gravados.");
				return;
			}
			MultiMap mAjustes = new MultiMap("ea01id, ea012id, ea0129id, tipo, codajuste, descr, valor, numda, numproc, proc, descrproc, item");
			for (int i = 0; i < sprAjustesApuracao.getRowCount(); i++) {
				Integer ea01num = sprAjustesApuracao.getValorInteger(i, "Número Doc");
				Long codajuste = controleEa0129codajuste.getObjetoInSpread(i) != null ? controleEa0129codajuste.getObjetoInSpread(i).getValorId() : null;
				Long item = controleEa0129item.getObjetoInSpread(i) != null ? controleEa0129item.getObjetoInSpread(i).getValorId() : null;
				String descr = sprAjustesApuracao.getValorString(i, "Descrição complementar");
				Integer tipo = sprAjustesApuracao.getValorInteger(i, "Tipo");
				Decimal valor = sprAjustesApuracao.getValorDecimal(i, "Valor");
				String numda = sprAjustesApuracao.getValorString(i, "Núm. Doc. Arrecadação");
				String numproc = sprAjustesApuracao.getValorString(i, "Número Processo");
				Integer proc = sprAjustesApuracao.getValorInteger(i, "Processo");
				String descrproc = sprAjustesApuracao.getValorString(i, "Descrição Resumida Processo");
				Long ea01id = sprAjustesApuracao.getValorLong(i, "ea01id");
				Long ea012id = sprAjustesApuracao.getValorLong(i, "ea012id");
				Long ea0129id = sprAjustesApuracao.getValorLong(i, "ea0129id");
				if (codajuste == null) {
					Mensagem.exibirMensagem("Não foi informado o código de ajuste no documento " + ea01num + ".");
					sprAjustesApuracao.editarCelula(i, "Código");
					sprAjustesApuracao.requestFocus();
					return;
				}
				// The radio is read at save time, not load time, so switching to Documento after
				// an Itens load turns this check off.
				if (item == null && rdoAjustesApuracaoItens.isSelected()) {
					Mensagem.exibirMensagem("Não foi informado o item no documento " + ea01num + ".");
					sprAjustesApuracao.editarCelula(i, "Código Item");
					sprAjustesApuracao.requestFocus();
					return;
				}
				// Same sprDoc lookup by Número for rows that carry no ea01id.
				if (ea01id == null) {
					l1: for (int z = 0; z < sprDoc.getRowCount(); z++) {
						if (sprDoc.getValorInteger(z, "Número").equals(ea01num)) {
							ea01id = sprDoc.getValorLong(z, "ea01id");
							ea012id = sprDoc.getValorLong(z, "ea012id");
							break l1;
						}
					}
					if (ea01id == null) {
						Mensagem.exibirMensagem("Documento " + ea01num + " não encontrado ou não consta na lista de documentos.");
						sprAjustesApuracao.editarCelula(i, "Número Doc");
						sprAjustesApuracao.requestFocus();
						return;
					}
				}
				mAjustes.addRow();
				mAjustes.setValueAt(ea01id, i, "ea01id");
				mAjustes.setValueAt(ea012id, i, "ea012id");
				mAjustes.setValueAt(ea0129id, i, "ea0129id");
				mAjustes.setValueAt(codajuste, i, "codajuste");
				mAjustes.setValueAt(descr, i, "descr");
				mAjustes.setValueAt(tipo, i, "tipo");
				mAjustes.setValueAt(valor, i, "valor");
				mAjustes.setValueAt(numda, i, "numda");
				mAjustes.setValueAt(numproc, i, "numproc");
				mAjustes.setValueAt(proc, i, "proc");
				mAjustes.setValueAt(descrproc, i, "descrproc");
				mAjustes.setValueAt(item, i, "item");
			}
			if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			final MultiMap fmAjustes = mAjustes;
			MultitecSwingThread mth = new MultitecSwingThread("Aguarde... Gravando Ajustes Apuração", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SRF0103BO bo = ProcessoMultitec.factory.getSRF0103BO();
					bo.setControleThread(this.getControleThread());
					// The background run hands the twelve-column map to the business object; on
					// success the grid is cleared as in the other saves.
					bo.gravarAjustesApuracao(fmAjustes);
					return true;
				}
			};
			if (mth.iniciaExecucao()) {
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				sprAjustesApuracao.apagarSpread();
			}
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar ajustes apuração.");
		}
	}
	
	
	// GETTERS
	
	public Panel getPanel1() {
		// The getters below only return fields, handing out the live components and controls of
		// this screen.
		return panel1;
	}
	public Label getLabel1() {
		return label1;
	}
	public TextFieldNavegacao getNvgAb15codigo() {
		return nvgAb15codigo;
	}
	public Label getLblAb15nome() {
		return lblAb15nome;
	}
	public Panel getPnlEntidade() {
		return pnlEntidade;
	}
	public Label getLabelAa80codigoIni() {
		return labelAa80codigoIni;
	}
	public TextFieldNavegacao getNvgAb80codigoInicial() {
		return nvgAb80codigoInicial;
	}
	public Label getLabelAa80codigoFin() {
		return labelAa80codigoFin;
	}
	public TextFieldNavegacao getNvgAb80codigoFinal() {
		return nvgAb80codigoFinal;
	}
	public ButtonList getBtlAa80() {
		return btlAa80;
	}
	public Label getLblAa80naInicial() {
		return lblAa80naInicial;
	}
	public Label getLblAa80naFinal() {
		return lblAa80naFinal;
	}
	public Panel getPanel5() {
		return panel5;
	}
	public Label getLabel10() {
		return label10;
	}
	public Label getLabel11() {
		return label11;
	}
	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}
	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}
	public Panel getPnlDatas2() {
		return pnlDatas2;
	}
	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}
	public Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}
	public TextFieldData getTxtDtEmisIni() {
		return txtDtEmisIni;
	}
	public TextFieldData getTxtDtEmisFim() {
		return txtDtEmisFim;
	}
	public Button getBtnMostrar() {
		return btnMostrar;
	}
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}
	public Spread getSprDoc() {
		// Returns the base grid; changing its rows changes what every tab loads and how typed
		// document numbers are resolved.
		return sprDoc;
	}
	public TabbedPane getTab() {
		return tab;
	}
	public Panel getPanel2() {
		return panel2;
	}
	public Button getBtnExibirDocumentosProcessos() {
		return btnExibirDocumentosProcessos;
	}
	public Label getLabel3() {
		return label3;
	}
	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}
	public TextArea getTxtObsFisco() {
		return txtObsFisco;
	}
	public Label getLabel4() {
		return label4;
	}
	public Button getBtnAtribuirProcesso() {
		return btnAtribuirProcesso;
	}
	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}
	public Spread getSprProc() {
		return sprProc;
	}
	public Button getBtnGravarProcesso() {
		return btnGravarProcesso;
	}
	public RadioButton getRdoConcatenar() {
		return rdoConcatenar;
	}
	public RadioButton getRdoSobrepor() {
		return rdoSobrepor;
	}
	public Panel getPanel3() {
		return panel3;
	}
	public Panel getPanel4() {
		return panel4;
	}
	public Panel getPanel6() {
		return panel6;
	}
	public ControleDeNavegacao getControleAb15codigo() {
		return controleAb15codigo;
	}
	public ControleDeNavegacao getControleAb80codigoInicial() {
		return controleAb80codigoInicial;
	}
	public ControleDeNavegacao getControleAb80codigoFinal() {
		return controleAb80codigoFinal;
	}
	public Aa131DAO getAa131Dao() {
		// Assigned in initComponents, so it is set once the constructor returns.
		return aa131Dao;
	}
	public Label getLabel5() {
		return label5;
	}
	public Button getBtnExibirDocumentosArrecadacao() {
		return btnExibirDocumentosArrecadacao;
	}
	public ComboBox getCmbTipoArrecadacao() {
		return cmbTipoArrecadacao;
	}
	public Label getLabel6() {
		return label6;
	}
	public TextFieldString getTxtUFBenef() {
		return txtUFBenef;
	}
	public Label getLabel7() {
		return label7;
	}
	public TextFieldString getTxtNumeroArrecadacao() {
		return txtNumeroArrecadacao;
	}
	public Label getLabel8() {
		return label8;
	}
	public TextFieldString getTxtAutenticacaoBancaria() {
		return txtAutenticacaoBancaria;
	}
	public Label getLabel9() {
		return label9;
	}
	public TextFieldDecimal getTxtValorArrecadacao() {
		return txtValorArrecadacao;
	}
	public Label getLabel12() {
		return label12;
	}
	public TextFieldData getTxtVencimentoArrecadacao() {
		return txtVencimentoArrecadacao;
	}
	public Label getLabel13() {
		return label13;
	}
	public TextFieldData getTxtPagamentoArrecadacao() {
		return txtPagamentoArrecadacao;
	}
	public Label getLabel14() {
		return label14;
	}
	public Button getBtnAtribuirArrecadacao() {
		return btnAtribuirArrecadacao;
	}
	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}
	public Spread getSprArrecadacao() {
		return sprArrecadacao;
	}
	public Button getBtnGravarArrecadacao() {
		return btnGravarArrecadacao;
	}
	public Ea01DAO getEa01Dao() {
		return ea01Dao;
	}
	public Ea012DAO getEa012Dao() {
		return ea012Dao;
	}
	public Button getBtnExibirDocumentosAjustesFiscais() {
		return btnExibirDocumentosAjustesFiscais;
	}
	public TextFieldNavegacao getNvgAb19codajuste() {
		return nvgAb19codajuste;
	}
	public Label getLblAb19descrCodAjuste() {
		return lblAb19descrCodAjuste;
	}
	public Label getLabel16() {
		return label16;
	}
	public TextFieldDecimal getTxtBCICMSAjustesFiscais() {
		return txtBCICMSAjustesFiscais;
	}
	public Label getLabel18() {
		return label18;
	}
	public TextFieldDecimal getTxtAliquotaICMSAjustesFiscais() {
		return txtAliquotaICMSAjustesFiscais;
	}
	public Label getLabel19() {
		return label19;
	}
	public TextFieldDecimal getTxtICMSAjustesFiscais() {
		return txtICMSAjustesFiscais;
	}
	public Label getLabel20() {
		return label20;
	}
	public Label getLabel21() {
		return label21;
	}
	public TextFieldDecimal getTxtOutrosValoresAjustesFiscais() {
		return txtOutrosValoresAjustesFiscais;
	}
	public ScrollPane getScrollPane5() {
		return scrollPane5;
	}
	public TextArea getTxtDescricaoAjustesFiscais() {
		return txtDescricaoAjustesFiscais;
	}
	public Label getLabel22() {
		return label22;
	}
	public ScrollPane getScrollPane6() {
		return scrollPane6;
	}
	public TextArea getTxtObservacaoAjustesFiscais() {
		return txtObservacaoAjustesFiscais;
	}
	public Label getLabel23() {
		return label23;
	}
	public Button getBtnAtribuirAjustesFiscais() {
		return btnAtribuirAjustesFiscais;
	}
	public ScrollPane getScrollPane7() {
		return scrollPane7;
	}
	public Spread getSprAjustesFiscais() {
		return sprAjustesFiscais;
	}
	public Button getBtnGravarAjustesFiscais() {
		return btnGravarAjustesFiscais;
	}
	public Button getBtnExibirDocumentosAjustesApuracao() {
		return btnExibirDocumentosAjustesApuracao;
	}
	public ComboBox getCmbTipoImposto() {
		return cmbTipoImposto;
	}
	public Label getLabel15() {
		return label15;
	}
	public TextFieldNavegacao getNvgAb19codajusteApuracao() {
		return nvgAb19codajusteApuracao;
	}
	public Label getLabel17() {
		return label17;
	}
	public Label getLblAb19descrCodAjusteApuracao() {
		return lblAb19descrCodAjusteApuracao;
	}
	public Label getLabel24() {
		return label24;
	}
	public ScrollPane getScrollPane8() {
		return scrollPane8;
	}
	public TextArea getTxtDescricaoAjustesApuracao() {
		return txtDescricaoAjustesApuracao;
	}
	public Label getLabel25() {
		return label25;
	}
	public ScrollPane getScrollPane9() {
		return scrollPane9;
	}
	public TextArea getTxtDescrResumidaAjustesApuracao() {
		return txtDescrResumidaAjustesApuracao;
	}
	public Label getLabel27() {
		return label27;
	}
	public TextFieldString getTxtNumeroProcessoAjustesApuracao() {
		return txtNumeroProcessoAjustesApuracao;
	}
	public Label getLabel28() {
		return label28;
	}
	public TextFieldString getTxtNumeroArrecadacaoAjustesApuracao() {
		return txtNumeroArrecadacaoAjustesApuracao;
	}
	public Label getLabel29() {
		return label29;
	}
	public ComboBox getCmbIndicadorProcessoAjustesApuracao() {
		return cmbIndicadorProcessoAjustesApuracao;
	}
	public ScrollPane getScrollPane10() {
		return scrollPane10;
	}
	public Spread getSprAjustesApuracao() {
		return sprAjustesApuracao;
	}
	public Button getBtnAtribuirAjustesApuracao() {
		return btnAtribuirAjustesApuracao;
	}
	public Button getBtnGravarAjustesApuracao() {
		return btnGravarAjustesApuracao;
	}
	public ControleDeNavegacao getControleAb19codajuste() {
		return controleAb19codajuste;
	}
	public ControleDeNavegacao getControleEa0123codajuste() {
		return controleEa0123codajuste;
	}
	public ControleDeNavegacao getControleEa0123item() {
		return controleEa0123item;
	}
	public Ab50DAO getAb50Dao() {
		return ab50Dao;
	}
	public TextFieldNavegacao getNvgEa40num() {
		return nvgEa40num;
	}
	public Label getLblEa40descr() {
		return lblEa40descr;
	}
	public ScrollPane getScrollPane11() {
		return scrollPane11;
	}
	public TextArea getTxtObsComplemAjustesFiscais() {
		return txtObsComplemAjustesFiscais;
	}
	public Label getLabel26() {
		return label26;
	}
	public Panel getPanel7() {
		return panel7;
	}
	public ControleDeNavegacao getControleEa0129codajuste() {
		return controleEa0129codajuste;
	}
	public ControleDeNavegacao getControleEa0129item() {
		return controleEa0129item;
	}
	public ControleDeNavegacao getControleAb19codajusteApuracao() {
		return controleAb19codajusteApuracao;
	}
	public ControleDeNavegacao getControleEa40() {
		return controleEa40;
	}
	public ControleDeNavegacao getControleEa0121processo() {
		// Row-level process control over sprProc, used by the process loader, Atribuir and Gravar.
		return controleEa0121processo;
	}
	public Panel getPanel8() {
		return panel8;
	}
	public RadioButton getRdoAjustesApuracaoDocumentos() {
		return rdoAjustesApuracaoDocumentos;
	}
	public RadioButton getRdoAjustesApuracaoItens() {
		return rdoAjustesApuracaoItens;
	}
	public CheckBox getChkAjustesApuracaoComValorDeImposto() {
		return chkAjustesApuracaoComValorDeImposto;
	}
	public Decimal getCampoIcms() {
		// Null until isTarefaValida has found the CAMPOICMS parameter.
		return campoIcms;
	}
	public Decimal getCampoIcmsst() {
		// Null until isTarefaValida has found the CAMPOICMSST parameter.
		return campoIcmsst;
	}
	public Ab01DAO getAb01Dao() {
		// Null until isTarefaValida runs, the only place that assigns it.
		return ab01Dao;
	}
}
