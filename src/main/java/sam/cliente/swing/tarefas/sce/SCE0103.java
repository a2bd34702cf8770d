/*
 * Swing screen titled "SCE0103 - Saldo Inicial" for reviewing and editing the opening stock
 * balance of items, row by row, in a spreadsheet grid. The Mostrar button loads rows from ab50Dao
 * for the selected item kinds and code range. Each loaded value is also copied into a hidden
 * "original" column. The three arrow buttons copy one status, local or numeric value into every
 * row. executaSalvar then compares each row with its hidden snapshot, and for changed rows it
 * finds or creates the Bc03 record, with its Bc031 movement and optional Bc032 document data. It
 * saves that record, updates the item's Ab50 values, and finally touches a parameter through
 * ab01Bo if anything changed.
 */
package sam.cliente.swing.tarefas.sce;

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
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc031DAO;
import sam.dao.sce.Bc032DAO;
import sam.dao.sce.Bc03DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab80;
import sam.vo.sce.Bc03;
import sam.vo.sce.Bc031;
import sam.vo.sce.Bc032;

/**
 * Registration screen whose search, navigate, delete and new menus are switched off in
 * initComponents, so editing the grid and saving through executaSalvar is the only path that
 * writes data.
 */
public class SCE0103 extends TelaCadastro
{
	private Panel panel1;
	private Panel panel2;
	private PanelCheckMPS pnlChkMps;
	private ScrollPane scrBc03s;
	/**
	 * Main grid; besides the visible editable columns it carries hidden snapshot and id columns
	 * that executaSalvar relies on to tell changed rows from untouched ones.
	 */
	private Spread sprBc03s;
	
	private Label lblInicial;
	/**
	 * Start of the item code range; it is paired with nvgAb50codigoFinal through
	 * controleAb50codigoInicial and controleAb50codigoFinal.
	 */
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblFinal;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblab50naInicial;
	private Label lblab50naFinal;
	private ButtonList btlAb50;
	private Label label1;
	private Button btnMostrar;
	private Label lblBc02statSaida;
	/**
	 * Status chosen here is only a source value; btnAtribuirStatus copies it into the Status
	 * column of every grid row.
	 */
	private TextFieldNavegacao nvgStatus;
	private Label labelBc02localSaida;
	private TextFieldNavegacao nvgLocal;
	private Button btnAtribuirStatus;
	private Button btnAtribuirLocal;
	private Label label6;
	/**
	 * Selects which numeric grid column btnAtribuirValor fills; its item strings are matched
	 * literally in btnAtribuirValorActionPerformed.
	 */
	private ComboBox cmbAtribuirValor;
	private TextFieldDecimal txtAtribuirValor;
	private Button btnAtribuirValor;
	
	/**
	 * DAOs and the business object are obtained from the factories at the end of initComponents,
	 * so they are null until that method has run.
	 */
	private Bc03DAO bc03Dao;
	private Bc031DAO bc031Dao;
	private Bc032DAO bc032Dao;
	private Ab50DAO ab50Dao;
	private Ab01BO ab01Bo;
	
	/**
	 * Per-row lookup for the grid's Código column, restricted to items whose kind matches the
	 * row's MPS cell.
	 */
	private ControleDeNavegacao controleBc03item;
	private ControleDeNavegacao controleBc03local;
	private ControleDeNavegacao controleBc03stat;
	/**
	 * Range lookups behind nvgAb50codigoInicial and nvgAb50codigoFinal; their combined filter
	 * reaches the Mostrar query through btlAb50.
	 */
	private ControleDeNavegacao controleAb50codigoInicial;
	private ControleDeNavegacao controleAb50codigoFinal;
	/**
	 * Lookups for the two top fields, used only as the source of bulk assignments, never for
	 * saving directly.
	 */
	private ControleDeNavegacao controleStatus;
	private ControleDeNavegacao controleLocal;
	/**
	 * Row lookups for the Tipo and Entidade columns; they decide whether a Bc032 record is written
	 * for a row.
	 */
	private ControleDeNavegacao controleAb15;
	private ControleDeNavegacao controleAb80;
	
	/**
	 * Hands a fresh Bc03 to the base screen as its entity, then builds every component, controller
	 * and grid column.
	 */
	public SCE0103(Frame parent)
	{
		super(parent, new Bc03());
		setTitle("SCE0103 - Saldo Inicial");
		initComponents();
	}
	
	/**
	 * Builds the layout first, then DAOs, lookups, listeners and grid columns; the grid columns
	 * must exist before the lookup controllers bind to them by column name.
	 */
	protected void initComponents()
	{
		// JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-BEGIN:initComponents
		panel1 = new Panel();
		scrBc03s = new ScrollPane();
		sprBc03s = new Spread();
		panel2 = new Panel();
		lblInicial = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblFinal = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblab50naInicial = new Label();
		lblab50naFinal = new Label();
		btlAb50 = new ButtonList();
		pnlChkMps = new PanelCheckMPS();
		btnMostrar = new Button();
		label1 = new Label();
		lblBc02statSaida = new Label();
		nvgStatus = new TextFieldNavegacao();
		labelBc02localSaida = new Label();
		nvgLocal = new TextFieldNavegacao();
		btnAtribuirStatus = new Button();
		btnAtribuirLocal = new Button();
		label6 = new Label();
		cmbAtribuirValor = new ComboBox();
		txtAtribuirValor = new TextFieldDecimal();
		btnAtribuirValor = new Button();
		
		//======== this ========
		Container contentPane = getContentPane();
		// Null layout: every component is placed by the absolute setBounds call that follows it.
		contentPane.setLayout(null);
		
		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);
			
			//======== scrBc03s ========
			{
				scrBc03s.setViewportView(sprBc03s);
			}
			panel1.add(scrBc03s);
			scrBc03s.setBounds(7, 3, 995, 530);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++)
				{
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
		panel1.setBounds(4, 92, 1008, 536);
		
		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);
			
			//---- lblInicial ----
			lblInicial.setText("Inicial");
			panel2.add(lblInicial);
			lblInicial.setBounds(12, 41, 27, 14);
			
			//---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			panel2.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(46, 37, 134, 20);
			
			//---- lblFinal ----
			lblFinal.setText("Final");
			panel2.add(lblFinal);
			lblFinal.setBounds(12, 69, 22, 14);
			
			//---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			panel2.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(46, 63, 134, 20);
			
			//---- lblab50naInicial ----
			lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblab50naInicial);
			lblab50naInicial.setBounds(183, 37, 289, 20);
			
			//---- lblab50naFinal ----
			lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblab50naFinal);
			lblab50naFinal.setBounds(183, 63, 289, 20);
			panel2.add(btlAb50);
			btlAb50.setBounds(475, 45, 40, 31);
			panel2.add(pnlChkMps);
			// The MPS checkbox panel keeps its own preferred size and is only positioned at (41,
			// 11).
			pnlChkMps.setBounds(new Rectangle(new Point(41, 11), pnlChkMps.getPreferredSize()));
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel2.getComponentCount(); i++)
				{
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
		panel2.setBounds(2, 0, 522, 92);
		
		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(529, 59, 150, 30);
		
		//---- label1 ----
		label1.setText("Zerar valor para excluir um registro de saldo inicial");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(5, 630), label1.getPreferredSize()));
		
		//---- lblBc02statSaida ----
		lblBc02statSaida.setText("Status");
		contentPane.add(lblBc02statSaida);
		lblBc02statSaida.setBounds(528, 13, 34, 14);
		
		//---- nvgStatus ----
		nvgStatus.setMaxLength(15);
		contentPane.add(nvgStatus);
		nvgStatus.setBounds(566, 6, 136, 21);
		
		//---- labelBc02localSaida ----
		labelBc02localSaida.setText("Local");
		contentPane.add(labelBc02localSaida);
		labelBc02localSaida.setBounds(810, 15, 28, 12);
		
		//---- nvgLocal ----
		nvgLocal.setMaxLength(15);
		contentPane.add(nvgLocal);
		nvgLocal.setBounds(841, 6, 136, 21);
		
		//---- btnAtribuirStatus ----
		btnAtribuirStatus.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
		btnAtribuirStatus.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnAtribuirStatusActionPerformed(e);
			}
		});
		contentPane.add(btnAtribuirStatus);
		btnAtribuirStatus.setBounds(705, 6, 27, 21);
		
		//---- btnAtribuirLocal ----
		btnAtribuirLocal.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
		btnAtribuirLocal.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnAtribuirLocalActionPerformed(e);
			}
		});
		contentPane.add(btnAtribuirLocal);
		btnAtribuirLocal.setBounds(980, 6, 27, 21);
		
		//---- label6 ----
		label6.setText("Atribuir valor");
		contentPane.add(label6);
		label6.setBounds(528, 39, 62, 14);
		contentPane.add(cmbAtribuirValor);
		cmbAtribuirValor.setBounds(597, 32, 249, 21);
		
		//---- txtAtribuirValor ----
		txtAtribuirValor.setMaxCasasDecimais(6);
		contentPane.add(txtAtribuirValor);
		txtAtribuirValor.setBounds(850, 32, 127, 21);
		
		//---- btnAtribuirValor ----
		btnAtribuirValor.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
		btnAtribuirValor.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnAtribuirValorActionPerformed(e);
			}
		});
		contentPane.add(btnAtribuirValor);
		btnAtribuirValor.setBounds(980, 32, 27, 21);
		
		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++)
			{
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
		// Centering runs after the content pane's preferred size is set, so it uses the final
		// dimensions.
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization  //GEN-END:initComponents
		
		ab50Dao = RootDAO.factory.getAb50DAO();
		bc03Dao = RootDAO.factory.getBc03DAO();
		bc031Dao = RootDAO.factory.getBc031DAO();
		bc032Dao = RootDAO.factory.getBc032DAO();
		ab01Bo = ProcessoMultitec.factory.getAb01BO();
		
		//Inicialiazando ControleDeNavegacaos
		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50codigoInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50codigoInicial.adicionaComponente(lblab50naInicial, "aa50na");
		
		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50codigoFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50codigoFinal.adicionaComponente(lblab50naFinal, "aa50na");
		
		// Links the two range controllers as a start/end pair; the checkbox listeners below redo
		// this whenever the kind selection changes.
		ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
		
		//define os parâmetros para o ButtonList
		btlAb50.configurarButtonList(this, "Itens", new String[]
		{ "ab50codigo;Código", "aa50na;Descrição" }, controleAb50codigoInicial, controleAb50codigoFinal);
		
		// Changing any item-kind checkbox re-links the range and empties the grid, so the
		// displayed rows never belong to a different selection than the one now checked.
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
				
				sprBc03s.apagarSpread();
			}
		});
		pnlChkMps.getChkProduto().addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
				
				sprBc03s.apagarSpread();
			}
		});
		pnlChkMps.getChkServico().addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
				
				sprBc03s.apagarSpread();
			}
		});
		
		// --- Configurações do spread
		List itens = montarAcessoComboItem();
		ColunaComboBox cbItem = new ColunaComboBox(itens, false, 1);
		
		final ComboBox cmbBox = (ComboBox) cbItem.getEditorComponent();
		// When a row's MPS is changed while that row is being edited, the code, description and
		// unit cells are cleared, because a code looked up for the previous kind would not pass
		// the new kind's filter.
		cmbBox.addItemListener(new ItemListener()
		{
			@Override
			public void itemStateChanged(ItemEvent e)
			{
				if(e.getStateChange() == ItemEvent.SELECTED && sprBc03s.isEditing() && !e.getItem().equals(sprBc03s.getModeloSpread().getValueAt(sprBc03s.getEditingRow(), sprBc03s.convertColumnNameToIndexModel("MPS"))))
				{
					sprBc03s.setValueAt(null, sprBc03s.getSelectedRow(), "Código");
					sprBc03s.setValueAt("", sprBc03s.getSelectedRow(), "Descrição");
					sprBc03s.setValueAt("", sprBc03s.getSelectedRow(), "Un Uso");
				}
			}
		});
		
		// Column names are the keys used by every getValor and setValueAt call in this class,
		// including the embedded line breaks in the headers, so a rename must be repeated in every
		// string literal.
		sprBc03s.adicionaColuna(cbItem.setNome("MPS").setLarguraTexto(4));
		sprBc03s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código").setLarguraTexto(15));
		sprBc03s.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(24));
		sprBc03s.adicionaColuna(new ColunaString(6).setNome("Un Uso").setEditavel(false).setLarguraTexto(6));
		sprBc03s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Status").setLarguraTexto(15));
		sprBc03s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Local").setLarguraTexto(15));
		// Quantidade accepts negatives down to -9999999999.999998 with 6 decimals; a negative
		// value is saved as an outgoing quantity, while the price and ICMS columns start at zero.
		sprBc03s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9999999999.999998), new Decimal(9999999999.999998)).setNome("Quantidade").setLarguraTexto(15));
		sprBc03s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.000000), new Decimal(9999999999.999998)).setNome("Preço Médio\nUnitário").setLarguraTexto(15));
		sprBc03s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.000000), new Decimal(9999999999.999998)).setNome("BC ICMS ST cobrado\nanteriormente - Unitário").setLarguraTexto(20));
		sprBc03s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.000000), new Decimal(9999999999.999998)).setNome("ICMS ST cobrado\nanteriormente - Unitário").setLarguraTexto(20));
		sprBc03s.adicionaColuna(new ColunaString(15).setNome("Lote").setLarguraTexto(15));
		sprBc03s.adicionaColuna(new ColunaString(15).setNome("Série").setLarguraTexto(15));
		sprBc03s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Tipo").setLarguraTexto(5));
		sprBc03s.adicionaColuna(new ColunaString(15).setNome("Tipo Doc").setEditavel(false).setLarguraTexto(15));
		sprBc03s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9));
		sprBc03s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Entidade").setLarguraTexto(10));
		sprBc03s.adicionaColuna(new ColunaString(20).setNome("Nome Entidade").setEditavel(false).setLarguraTexto(20));
		
		// --- Ocultos
		sprBc03s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9999999999.999998), new Decimal(9999999999.999998)).setNome("Quantidade Original").setLarguraTexto(15).setVisivel(false));
		sprBc03s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.000000), new Decimal(9999999999.999998)).setNome("Preço Médio\nUnitário Original").setLarguraTexto(15).setVisivel(false));
		sprBc03s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.000000), new Decimal(9999999999.999998)).setNome("BC ICMS ST cobrado\nanteriormente - Unitário Original").setLarguraTexto(15)
				.setVisivel(false));
		sprBc03s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.000000), new Decimal(9999999999.999998)).setNome("ICMS ST cobrado\nanteriormente - Unitário Original").setLarguraTexto(15)
				.setVisivel(false));
		sprBc03s.adicionaColuna(new ColunaInteger(true).setNome("ab50idOrig").setVisivel(false));
		sprBc03s.adicionaColuna(new ColunaInteger(true).setNome("ab54idOrig").setVisivel(false));
		sprBc03s.adicionaColuna(new ColunaInteger(true).setNome("ab19idOrig").setVisivel(false));
		sprBc03s.adicionaColuna(new ColunaString(15).setNome("loteOrig").setVisivel(false));
		sprBc03s.adicionaColuna(new ColunaString(15).setNome("serieOrig").setVisivel(false));
		sprBc03s.adicionaColuna(new ColunaInteger().setNome("numeroOrig").setVisivel(false));
		sprBc03s.adicionaColuna(new ColunaInteger(true).setNome("ab15idOrig").setVisivel(false));
		sprBc03s.adicionaColuna(new ColunaInteger(true).setNome("ab80idOrig").setVisivel(false));
		// bc03id is null for rows with no stored record; executaSalvar then searches by the
		// natural key instead of loading by id.
		sprBc03s.adicionaColuna(new ColunaInteger(true).setNome("bc03id").setVisivel(false));
		sprBc03s.adicionaColuna(new ColunaInteger(true).setNome("bc032id").setVisivel(false));
		
		// Columns keep their text-based widths, and the grid scrolls horizontally instead of
		// squeezing them.
		sprBc03s.setAutoResizeMode(Spread.AUTO_RESIZE_OFF);
		sprBc03s.configuraSpread();
		
		// Row item lookup: the row's MPS letter is turned into the ab50mps value, M to 0, P to 1
		// and anything else to 2, and only items with ab50grupo 0 are accepted; a row with MPS "P"
		// searches with mps = 1.
		controleBc03item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ")
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idLinha)
			{
				return ParametrosWhere.createWhere("ab50mps = :mps AND ab50grupo = 0 " + RootDAO.getWherePadrao("And", Ab50.class, SCE0103.this.getIdClientServer()), "mps", sprBc03s.getValorString(idLinha, "MPS")
						.equals("M") ? 0 : sprBc03s.getValorString(idLinha, "MPS").equals("P") ? 1 : 2);
			}
		};
		// Selecting an item fills Código from ab50codigo and the read-only Descrição and Un Uso
		// columns from aa50descr and ab50umu.
		controleBc03item.adicionaComponente(sprBc03s, "ab50codigo", "Código", true);
		controleBc03item.adicionaComponente(sprBc03s, "aa50descr", "Descrição");
		controleBc03item.adicionaComponente(sprBc03s, "ab50umu", "Un Uso");
		
		// Locals are limited to ab19grupo 10; controleLocal below uses the same filter, so a
		// bulk-assigned local would also be accepted by the row lookup.
		controleBc03local = new ControleDeNavegacao(Ab19.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idLinha)
			{
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCE0103.this.getIdClientServer()));
			}
		};
		controleBc03local.adicionaComponente(sprBc03s, "ab19codigo", "Local", true);
		
		// Status lookup has no extra filter beyond the controller's defaults.
		controleBc03stat = new ControleDeNavegacao(Ab54.class);
		controleBc03stat.adicionaComponente(sprBc03s, "ab54codigo", "Status", true);
		
		controleStatus = new ControleDeNavegacao(Ab54.class);
		controleStatus.adicionaComponente(nvgStatus, "ab54codigo");
		
		controleLocal = new ControleDeNavegacao(Ab19.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idLinha)
			{
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCE0103.this.getIdClientServer()));
			}
		};
		controleLocal.adicionaComponente(nvgLocal, "ab19codigo");
		
		// Tipo and Entidade fill their read-only name columns alongside the code.
		controleAb15 = new ControleDeNavegacao(Ab15.class);
		controleAb15.adicionaComponente(sprBc03s, "ab15codigo", "Tipo", true);
		controleAb15.adicionaComponente(sprBc03s, "ab15nome", "Tipo Doc");
		
		controleAb80 = new ControleDeNavegacao(Ab80.class);
		controleAb80.adicionaComponente(sprBc03s, "ab80codigo", "Entidade", true);
		controleAb80.adicionaComponente(sprBc03s, "aa80na", "Nome Entidade");
		
		// These four labels are mapped to grid column names in btnAtribuirValorActionPerformed, so
		// both places must change together.
		cmbAtribuirValor.addItem("Quantidade");
		cmbAtribuirValor.addItem("Preço Médio Unit");
		cmbAtribuirValor.addItem("BC ICMS ST cobrado anteriormente");
		cmbAtribuirValor.addItem("ICMS ST cobrado anteriormente");
		
		// Disabling new, delete, search and navigate leaves saving the grid as the only operation,
		// and initial focus goes to the grid.
		super.setEntidadesObrigatorias(Ab50.class, Ab54.class, Ab19.class);
		super.getMenu().setMenuBuscaEnabled(false);
		super.getMenu().setMenuNavegaEnabled(false);
		super.getMenu().setMenuExcluirEnabled(false);
		super.getMenu().setMenuNovoEnabled(false);
		super.setComponenteFocoDefault(sprBc03s);
		super.setExibeControleThread(true);
		super.setFocusOrder(sprBc03s);
	}
	
	/**
	 * Clicks the first enabled kind checkbox in the order Material, Produto, Serviço; doClick
	 * fires its listener, so the range is linked and the grid cleared before the user sees the
	 * screen. If none is enabled, nothing is selected.
	 */
	@Override
	protected void windowLoad()
	{
		if(pnlChkMps.getChkMaterial().isEnabled())
		{
			pnlChkMps.getChkMaterial().doClick();
			super.setComponenteFocoInicial(pnlChkMps.getChkMaterial());
		}
		else if(pnlChkMps.getChkProduto().isEnabled())
		{
			pnlChkMps.getChkProduto().doClick();
			super.setComponenteFocoInicial(pnlChkMps.getChkProduto());
		}
		else if(pnlChkMps.getChkServico().isEnabled())
		{
			pnlChkMps.getChkServico().doClick();
			super.setComponenteFocoInicial(pnlChkMps.getChkServico());
		}
	}
	
	/**
	 * Turns on the alter menu unless the operation is already "a" (any case), then enables the
	 * Mostrar button, kind checkboxes and range controls.
	 */
	@Override
	protected void operarTela()
	{
		if(!getOperacao().equalsIgnoreCase("a"))
		{
			super.getMenu().habilitaAlterar(true);
		}
		btnMostrar.setEnabled(true);
		
		pnlChkMps.getChkMaterial().setHabilitado(true);
		pnlChkMps.getChkProduto().setHabilitado(true);
		pnlChkMps.getChkServico().setHabilitado(true);
		nvgAb50codigoInicial.setHabilitado(true);
		nvgAb50codigoFinal.setHabilitado(true);
		btlAb50.setHabilitado(true);
		
	}
	
	/**
	 * The entity passed in is ignored; showing an object only empties the grid, and data enters it
	 * solely through Mostrar.
	 */
	@Override
	protected void exibirObjeto(EntidadeMultitec multitec)
	{
		sprBc03s.apagarSpread();
	}
	
	/**
	 * Processes every grid row in order and returns the last Bc03 it saved, or null when no row
	 * needed a Bc03 write, for example when nothing changed or only zero-quantity rows without a
	 * stored record were edited.
	 */
	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException
	{
		boolean alterado = false;
		Bc03 bc03Salvo = null;
		
		for(int linha = 0; linha < sprBc03s.getRowCount(); linha++)
		{
			// Cancellation is checked before each row, so a cancelled save stops with the rows
			// already processed kept as they were written.
			if(super.isCancelado())
				throw new ThreadCanceladaException();
			
			super.setMensagem("Verificando controle de armazenamento " + linha);
			
			// Rows missing an item, status or local are skipped entirely: no validation and no
			// saving happen for them.
			if(controleBc03item.getObjetoInSpread(linha) != null && controleBc03stat.getObjetoInSpread(linha) != null && controleBc03local.getObjetoInSpread(linha) != null)
			{
				Long ab50idAtual = controleBc03item.getObjetoInSpread(linha).getValorId();
				Long ab50idOrig = sprBc03s.getValorLong(linha, "ab50idOrig");
				
				Long ab54idAtual = controleBc03stat.getObjetoInSpread(linha).getValorId();
				Long ab54idOrig = sprBc03s.getValorLong(linha, "ab54idOrig");
				
				Long ab19idAtual = controleBc03local.getObjetoInSpread(linha).getValorId();
				Long ab19idOrig = sprBc03s.getValorLong(linha, "ab19idOrig");
				
				// A null Lote or Série counts as "0" on both sides, so a null snapshot and a null
				// edit compare equal; the same "0" is what gets stored further down.
				String loteAtual = sprBc03s.getValorString(linha, "Lote") != null ? sprBc03s.getValorString(linha, "Lote") : "0";
				String loteOrig = sprBc03s.getValorString(linha, "loteOrig") != null ? sprBc03s.getValorString(linha, "loteOrig") : "0";
				
				String serieAtual = sprBc03s.getValorString(linha, "Série") != null ? sprBc03s.getValorString(linha, "Série") : "0";
				String serieOrig = sprBc03s.getValorString(linha, "serieOrig") != null ? sprBc03s.getValorString(linha, "serieOrig") : "0";
				
				Decimal qtdeAtual = sprBc03s.getValorDecimal(linha, "Quantidade");
				Decimal qtdeOrig = sprBc03s.getValorDecimal(linha, "Quantidade Original");
				
				Decimal pmAtual = sprBc03s.getValorDecimal(linha, "Preço Médio\nUnitário");
				Decimal pmOrig = sprBc03s.getValorDecimal(linha, "Preço Médio\nUnitário Original");
				
				Decimal bcicmsstAtual = sprBc03s.getValorDecimal(linha, "BC ICMS ST cobrado\nanteriormente - Unitário");
				Decimal icmsstAtual = sprBc03s.getValorDecimal(linha, "ICMS ST cobrado\nanteriormente - Unitário");
				
				Decimal bcicmsstOrig = sprBc03s.getValorDecimal(linha, "BC ICMS ST cobrado\nanteriormente - Unitário Original");
				Decimal icmsstOrig = sprBc03s.getValorDecimal(linha, "ICMS ST cobrado\nanteriormente - Unitário Original");
				
				Integer bc03numAtual = sprBc03s.getValorInteger(linha, "Número");
				Integer bc03numOrig = sprBc03s.getValorInteger(linha, "numeroOrig");
				
				Ab15 ab15 = (Ab15) controleAb15.getObjetoInSpread(linha);
				Long ab15Atual = ab15 != null ? ab15.getAb15id() : null;
				Long ab15Orig = sprBc03s.getValorLong(linha, "ab15idOrig");
				
				Ab80 ab80 = (Ab80) controleAb80.getObjetoInSpread(linha);
				Long ab80Atual = ab80 != null ? ab80.getAb80id() : null;
				Long ab80Orig = sprBc03s.getValorLong(linha, "ab80idOrig");
				
				// Document data must be all-or-nothing: a number above zero needs both Tipo and
				// Entidade, and a number of zero or less forbids both. Número 123 with Tipo set
				// but Entidade empty fails on the Número cell.
				if(bc03numAtual.compareTo(0) > 0)
				{
					// Verifica se informou o tipo e entidade
					if(ab15 == null || ab80 == null)
						throw new ValidacaoSpreadException("Há controle de armazenamento com número de documento, porém não foi informado o Tipo e/ou Entidade.", sprBc03s, linha, "Número");
				}
				else
					// Verifica se informou o tipo e entidade
					if(ab15 != null || ab80 != null)
						throw new ValidacaoSpreadException("Há controle de armazenamento sem número de documento, porém há informado o Tipo e/ou Entidade.", sprBc03s, linha, "Número");
				
				// Null when the row was not loaded from a stored record.
				Long bc03Id = sprBc03s.getValorLong(linha, "bc03id");
				
				// A row counts as changed when any field differs from its snapshot, or when it has
				// a stored record and its quantity is zero. That second case lets zeroing an
				// unchanged quantity still reach the removal below. The Tipo and Entidade checks
				// are null-safe equality tests.
				if(!ab50idAtual.equals(ab50idOrig) || // Houve alteração na linha
						!ab54idAtual.equals(ab54idOrig) || !ab19idAtual.equals(ab19idOrig) || !loteAtual.equals(loteOrig) || !serieAtual.equals(serieOrig) || !qtdeAtual.equals(qtdeOrig)
						|| !pmAtual.equals(pmOrig) || !bc03numAtual.equals(bc03numOrig) || !((ab15Atual != null && ab15Atual.equals(ab15Orig)) || (ab15Orig != null && ab15Orig.equals(ab15Atual)) || (ab15Atual == null && ab15Orig == null)) || !((ab80Atual != null && ab80Atual.equals(ab80Orig)) || (ab80Orig != null && ab80Orig.equals(ab80Atual)) || (ab80Atual == null && ab80Orig == null))
						|| !bcicmsstAtual.equals(bcicmsstOrig) || !icmsstAtual.equals(icmsstOrig) || (bc03Id != null && qtdeAtual.compareTo(0.000000) == 0))
					{
						alterado = true;
						
						if(super.isCancelado())
							throw new ThreadCanceladaException();
						
						super.setMensagem("Salvando saldo do item " + sprBc03s.getValorString(linha, "Código"));
						
						Ab50 ab50 = (Ab50) controleBc03item.getObjetoInSpread(linha);
						
						Bc032 bc032 = null;
						Bc03 bc03;
						
						// Without an id, an existing record is looked up by item, status, local,
						// lote, série and number, together with its Bc032. When none exists, a new
						// Bc03 is created only for a row without document data and with number 0.
						// A Bc03 and Bc032 pair is created only when Tipo, Entidade and a positive
						// number are all present.
						if(bc03Id == null)
						{
							bc03 = bc03Dao.findByUniqueKey(ab50idAtual, ab54idAtual, ab19idAtual, loteAtual, serieAtual, bc03numAtual);
							if(bc03 != null)
								bc032 = bc032Dao.findByUniqueKey(bc03.getBc03id());
							
							if(bc03 == null)
							{
								if(ab15 == null && ab80 == null && (bc03numAtual.equals(0)))
								{
									bc03 = new Bc03();
								}
								else if(ab15 != null && ab80 != null && bc03numAtual.compareTo(0) > 0)
								{
									bc03 = new Bc03();
									bc032 = new Bc032();
								}
							}
						}
						else
						{
							// With an id, the stored record is loaded. A Bc032 is added only when
							// none exists and the row carries full document data.
							bc03 = bc03Dao.get(bc03Id, false);
							bc032 = bc032Dao.findByUniqueKey(bc03Id);
							if(bc032 == null)
								if(ab15 != null && ab80 != null && bc03numAtual.compareTo(0) > 0)
									bc032 = new Bc032();
						}
						
						// This reduces to a nonzero quantity or an existing record; a zero
						// quantity on a row with no stored record writes no Bc03 and only updates
						// the item values below.
						if(qtdeAtual.compareTo(0.000000) != 0 || (qtdeAtual.compareTo(0.000000) == 0 && bc03Id != null))
						{
							// Zeroing a stored row deletes its year 0, month 0 movement; the Bc03
							// itself is still rewritten below with quantity zero.
							if(qtdeAtual.compareTo(0.000000) == 0 && bc03Id != null)
							{
								// verifica se há movimentação para excluir
								Bc031 bc031 = bc031Dao.findByUniqueKey(bc03Id, 0, 0);
								if(bc031 != null)
									bc031Dao.delete(bc031);
							}
							
							bc03.setAb50((Ab50) controleBc03item.getObjetoInSpread(linha));
							bc03.setAb54((Ab54) controleBc03stat.getObjetoInSpread(linha));
							bc03.setAb19((Ab19) controleBc03local.getObjetoInSpread(linha));
							bc03.setBc03lote(sprBc03s.getValorString(linha, "Lote") != null ? sprBc03s.getValorString(linha, "Lote") : "0");
							bc03.setBc03serie(sprBc03s.getValorString(linha, "Série") != null ? sprBc03s.getValorString(linha, "Série") : "0");
							bc03.setBc03num(sprBc03s.getValorInteger(linha, "Número"));
							// The previous and current quantity are both set to the entered value.
							bc03.setBc03qtdant(sprBc03s.getValorDecimal(linha, "Quantidade"));
							bc03.setBc03qtdatu(sprBc03s.getValorDecimal(linha, "Quantidade"));
							// The company is resolved from the system variables using the record's
							// own centralizing-company name.
							bc03.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(bc03.getNomeEmpCentralizadora()));
							
							if(qtdeAtual.compareTo(0.000000) != 0)
							{
								// Reuses the record's year 0, month 0 movement or starts a new
								// one. The sign of the quantity picks the side: -5 gives entries
								// 0, exits 5 and balance -5, while 8 gives entries 8, exits 0 and
								// balance 8.
								Bc031 bc031 = bc031Dao.findByUniqueKey(bc03.getBc03id(), 0, 0);
								if(bc031 == null)
									bc031 = new Bc031();
								bc031.setBc031ano(0);
								bc031.setBc031mes(0);
								if(qtdeAtual.compareTo(0.000000) < 0)
								{
									bc031.setBc031qtdent(new Decimal(0));
									bc031.setBc031qtdsai(qtdeAtual.absolute());
								}
								else
								{
									bc031.setBc031qtdent(qtdeAtual);
									bc031.setBc031qtdsai(new Decimal(0));
								}
								bc031.setBc031qtdsdo(qtdeAtual);
								
								// The movement is attached to bc03 before bc03 is saved below.
								bc03.addToBc031s(bc031);
							}
							
							// Document data is written only when a Bc032 was found or created
							// above.
							if(bc032 != null)
							{
								bc032.setAb15(ab15);
								bc032.setAb80(ab80);
								bc03.addToBc032s(bc032);
							}
							
							bc03Dao.saveOrUpdate(bc03);
							bc03Salvo = bc03;
						}
						
						// Price and ICMS values live on the item, not on the balance row, so every
						// changed row writes them to its Ab50. When several rows share an item,
						// the last one processed wins.
						ab50.setAb50pmant(pmAtual);
						ab50.setAb50bcicmsstant(bcicmsstAtual);
						ab50.setAb50icmsstant(icmsstAtual);
						ab50.setAb50atulctos(1);
						ab50Dao.saveOrUpdate(ab50);
						
						super.setMensagem("Salvando controle de armazenamento " + linha);
					}
			}
		}
		
		// The parameter is updated once, after the loop, and only if at least one row was changed.
		if(alterado)
			ab01Bo.atualizarParametro("DATAATULCTOS", "SCE", "01/01/1900");
		
		return bc03Salvo;
	}
	
	/**
	 * Clears the grid and reloads it from the query for the checked kinds and the code range. Row
	 * i of the result becomes grid row i, since addRow appends to the emptied grid.
	 */
	private void btnMostrarActionPerformed(ActionEvent e)
	{
		try
		{
			sprBc03s.apagarSpread();
			
			ListResultSet rs = ab50Dao.findSaldoInicialAllItensNaoGrupo(pnlChkMps.getSelectedMPS(), btlAb50.getWhereInicialFinal());
			
			if(rs != null && rs.size() > 0)
			{
				for(int i = 0; i < rs.size(); i++)
				{
					sprBc03s.addRow();
					
					// ab50mps 0 shows as M, 1 as P and any other value as S, mirroring the mapping
					// used by controleBc03item.
					String mps = rs.getInteger(i, "ab50mps").equals(0) ? "M" : rs.getInteger(i, "ab50mps").equals(1) ? "P" : "S";
					
					sprBc03s.setValueAt(mps, i, "MPS");
					sprBc03s.setValueAt(rs.getString(i, "ab50codigo"), i, "Código");
					sprBc03s.setValueAt(rs.getString(i, "aa50descr"), i, "Descrição");
					sprBc03s.setValueAt(rs.getString(i, "ab50umu"), i, "Un Uso");
					// Status, local, Tipo and Entidade are set by id through their controllers,
					// which also fill the code and name cells.
					controleBc03stat.setObjetoIdSpread(rs.getLong(i, "bc03stat"), i);
					controleBc03local.setObjetoIdSpread(rs.getLong(i, "bc03local"), i);
					sprBc03s.setValueAt(rs.getString(i, "bc03lote"), i, "Lote");
					sprBc03s.setValueAt(rs.getString(i, "bc03serie"), i, "Série");
					sprBc03s.setValueAt(rs.getDecimal(i, "bc031qtdsdo"), i, "Quantidade");
					sprBc03s.setValueAt(rs.getDecimal(i, "ab50pmant"), i, "Preço Médio\nUnitário");
					
					// Each visible value is duplicated into its hidden snapshot column, so an
					// untouched row compares equal in executaSalvar.
					sprBc03s.setValueAt(rs.getDecimal(i, "bc031qtdsdo"), i, "Quantidade Original");
					sprBc03s.setValueAt(rs.getDecimal(i, "ab50pmant"), i, "Preço Médio\nUnitário Original");
					// BC ICMS and ICMS values come from the item record, so every row of the same
					// item shows the same values.
					sprBc03s.setValueAt(rs.getDecimal(i, "ab50bcicmsstant"), i, "BC ICMS ST cobrado\nanteriormente - Unitário");
					sprBc03s.setValueAt(rs.getDecimal(i, "ab50icmsstant"), i, "ICMS ST cobrado\nanteriormente - Unitário");
					sprBc03s.setValueAt(rs.getDecimal(i, "ab50bcicmsstant"), i, "BC ICMS ST cobrado\nanteriormente - Unitário Original");
					sprBc03s.setValueAt(rs.getDecimal(i, "ab50icmsstant"), i, "ICMS ST cobrado\nanteriormente - Unitário Original");
					sprBc03s.setValueAt(rs.getInteger(i, "bc03num"), i, "Número");
					controleAb15.setObjetoIdSpread(rs.getLong(i, "bc032tipo"), i);
					controleAb80.setObjetoIdSpread(rs.getLong(i, "bc032ent"), i);
					
					// Ids and key snapshots are stored last; bc03id decides later whether the save
					// loads by id or by natural key.
					sprBc03s.setValueAt(rs.getLong(i, "bc03id"), i, "bc03id");
					sprBc03s.setValueAt(rs.getLong(i, "bc032id"), i, "bc032id");
					sprBc03s.setValueAt(rs.getLong(i, "bc03item"), i, "ab50idOrig");
					sprBc03s.setValueAt(rs.getLong(i, "bc03stat"), i, "ab54idOrig");
					sprBc03s.setValueAt(rs.getLong(i, "bc03local"), i, "ab19idOrig");
					sprBc03s.setValueAt(rs.getString(i, "bc03lote"), i, "loteOrig");
					sprBc03s.setValueAt(rs.getString(i, "bc03serie"), i, "serieOrig");
					sprBc03s.setValueAt(rs.getLong(i, "bc032tipo"), i, "ab15idOrig");
					sprBc03s.setValueAt(rs.getInteger(i, "bc03num"), i, "numeroOrig");
					sprBc03s.setValueAt(rs.getLong(i, "bc032ent"), i, "ab80idOrig");
				}
			}
		}
		catch(Exception ex)
		{
			// Any failure is shown through TelaErro, and the grid keeps whatever rows were added
			// before the error.
			TelaErro.trataErro(ex, "Erro ao mostrar o saldo inicial dos itens.");
		}
	}
	
	/**
	 * Copies the status chosen in nvgStatus into every row, or null when that field is empty. Rows
	 * left without a status are then skipped by executaSalvar.
	 */
	private void btnAtribuirStatusActionPerformed(ActionEvent e)
	{
		try
		{
			if(sprBc03s.getRowCount() == 0)
				return;
			for(int i = 0; i < sprBc03s.getRowCount(); i++)
			{
				controleBc03stat.setObjetoIdSpread(controleStatus.getObjeto() != null ? controleStatus.getObjeto().getValorId() : null, i);
			}
		}
		catch(Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao atribuir status.");
		}
	}
	
	/**
	 * Copies the local chosen in nvgLocal into every row, or null when empty, with the same skip
	 * effect on save.
	 */
	private void btnAtribuirLocalActionPerformed(ActionEvent e)
	{
		try
		{
			if(sprBc03s.getRowCount() == 0)
				return;
			for(int i = 0; i < sprBc03s.getRowCount(); i++)
			{
				controleBc03local.setObjetoIdSpread(controleLocal.getObjeto() != null ? controleLocal.getObjeto().getValorId() : null, i);
			}
		}
		catch(Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao atribuir local.");
		}
	}
	
	/**
	 * Copies the decimal in txtAtribuirValor into the chosen column of every row. Only the visible
	 * column changes, so every row whose value differs from its snapshot will be saved.
	 */
	private void btnAtribuirValorActionPerformed(ActionEvent e)
	{
		try
		{
			if(sprBc03s.getRowCount() == 0)
				return;
			
			// The combo label is turned into the grid column name; "Preço Médio Unit" becomes the
			// two-line header "Preço Médio\nUnitário".
			String valor = (String) cmbAtribuirValor.getSelectedItem();
			if(valor.equals("Quantidade"))
				valor = "Quantidade";
			else if(valor.equals("Preço Médio Unit"))
				valor = "Preço Médio\nUnitário";
			else if(valor.equals("BC ICMS ST cobrado anteriormente"))
				valor = "BC ICMS ST cobrado\nanteriormente - Unitário";
			else if(valor.equals("ICMS ST cobrado anteriormente"))
				valor = "ICMS ST cobrado\nanteriormente - Unitário";
			
			for(int i = 0; i < sprBc03s.getRowCount(); i++)
			{
				sprBc03s.setValueAt(txtAtribuirValor.getValorDecimal(), i, valor);
			}
			
		}
		catch(Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao atribuir valor.");
		}
	}
	
	/**
	 * Plain accessors exposing the screen's components and collaborators; they return the live
	 * instances built in initComponents.
	 */
	public Panel getPanel1()
	{
		return panel1;
	}
	
	public ScrollPane getScrBc03s()
	{
		return scrBc03s;
	}
	
	public Spread getSprBc03s()
	{
		return sprBc03s;
	}
	
	/**
	 * Monta a lista de tipos de item (M, P, S) que o usuário logado pode acessar.
	 */
	private List<String> montarAcessoComboItem()
	{
		// No logged user yields an empty list, leaving the MPS column without options.
		List<String> itens = new ArrayList<>();
		
		if(super.getVariaveisDoSistema().getUsuarioLogado() != null)
		{
			
			// Each kind is offered only when the matching user parameter equals 1; the list order
			// is always M, P, S.
			if(super.getVariaveisDoSistema().getUsuarioLogado().getParametroInteger("ACESSOMAT").equals(1))
				itens.add("M");
			
			if(super.getVariaveisDoSistema().getUsuarioLogado().getParametroInteger("ACESSOPROD").equals(1))
				itens.add("P");
			
			if(super.getVariaveisDoSistema().getUsuarioLogado().getParametroInteger("ACESSOSERV").equals(1))
				itens.add("S");
		}
		return itens;
	}
	
	public Panel getPanel2() {
		return panel2;
	}
	
	public Label getLblInicial() {
		return lblInicial;
	}
	
	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}
	
	public Label getLblFinal() {
		return lblFinal;
	}
	
	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}
	
	public Label getLblab50naInicial() {
		return lblab50naInicial;
	}
	
	public Label getLblab50naFinal() {
		return lblab50naFinal;
	}
	
	public ButtonList getBtlAb50() {
		return btlAb50;
	}
	
	public PanelCheckMPS getPnlChkMps() {
		return pnlChkMps;
	}
	
	public Button getBtnMostrar() {
		return btnMostrar;
	}
	
	public Label getLabel1() {
		return label1;
	}
	
	public Label getLblBc02statSaida() {
		return lblBc02statSaida;
	}
	
	public TextFieldNavegacao getNvgStatus() {
		return nvgStatus;
	}
	
	public Label getLabelBc02localSaida() {
		return labelBc02localSaida;
	}
	
	/**
	 * Returns nvgLocal, the field bound to controleLocal.
	 */
	public TextFieldNavegacao getNvgBc02local() {
		return nvgLocal;
	}
	
	public Button getBtnAtribuirStatus() {
		return btnAtribuirStatus;
	}
	
	public Button getBtnAtribuirLocal() {
		return btnAtribuirLocal;
	}
	
	public Label getLabel6() {
		return label6;
	}
	
	public ComboBox getCmbAtribuirValor() {
		return cmbAtribuirValor;
	}
	
	public TextFieldDecimal getTxtAtribuirValor() {
		return txtAtribuirValor;
	}
	
	public Button getBtnAtribuirValor() {
		return btnAtribuirValor;
	}
	
	public Bc03DAO getBc03Dao() {
		return bc03Dao;
	}
	
	public Bc031DAO getBc031Dao() {
		return bc031Dao;
	}
	
	public Ab50DAO getAb50Dao() {
		return ab50Dao;
	}
	
	public Ab01BO getAb01Bo() {
		return ab01Bo;
	}
	
	/**
	 * The row lookups returned here are the ones executaSalvar reads to find each row's item,
	 * local and status.
	 */
	public ControleDeNavegacao getControleBc03item() {
		return controleBc03item;
	}
	
	public ControleDeNavegacao getControleBc03local() {
		return controleBc03local;
	}
	
	public ControleDeNavegacao getControleBc03stat() {
		return controleBc03stat;
	}
	
	public ControleDeNavegacao getControleAb50codigoInicial() {
		return controleAb50codigoInicial;
	}
	
	public ControleDeNavegacao getControleAb50codigoFinal() {
		return controleAb50codigoFinal;
	}
}
