/*
 * Swing screen that lists sub-documents (Ba111 rows) found by a DAO query filtered by batch
 * number, batch identification, sub-document number and process code ranges, and cancels
 * production for the rows the user selects. The constructor builds the layout and the range
 * controls through initComponents. windowLoad then fills the SCE legend, sets today's date and
 * runs the first query. The Mostrar button reruns the query. The cancel button collects the
 * selected rows' ba111id values from a hidden grid column and passes them, with the chosen date,
 * to SPP0705BO inside a MultitecSwingThread, closing the window on success.
 */
package sam.cliente.swing.tarefas.spp;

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
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0705BO;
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
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab73;
import sam.vo.spp.Ba11;
import sam.vo.spp.Ba111;

/** 
  * Programa      : SPP0705.java
  * Descricao     : Cancela a produção iniciada dos sub-documentos
  **/
public class SPP0705 extends TelaProcesso { 
	/**
	 * Grid in its scroll pane. mostrarSubDocumentosComProducaoIniciadaOrSCEReservado refills the
	 * grid, and btnCancelarProducaoActionPerformed reads its selected rows.
	 */
	private ScrollPane scrSubDocs;
	private Spread sprSubDocs;
	private Button btnCancelarProducao;
	private TextFieldData txtData;
	private Label lblData;
	private Label label1;
	private Panel panel9;
	private Label label9;
	private Label label10;
	/**
	 * Navigation fields for the batch number range. Each is paired with a description label that
	 * its ControleDeNavegacao fills.
	 */
	private TextFieldNavegacao nvgBa11numInicial;
	private TextFieldNavegacao nvgBa11numFinal;
	private Label lblBa11identInicial;
	private Label lblBa11identFinal;
	private ButtonList btlBa11;
	private Panel panel1;
	private Label label11;
	private Label label12;
	/**
	 * Free-text bounds for the batch identification range. They are passed as plain strings to the
	 * query rather than through a ButtonList.
	 */
	private TextFieldString txtBa11identInicial;
	private TextFieldString txtBa11identFinal;
	private Panel panel2;
	private TextFieldNavegacao nvgBa111numInicial;
	private TextFieldNavegacao nvgBa111numFinal;
	private Label label7;
	private Label label8;
	private ButtonList btlBa111;
	private Label label17;
	private Label label23;
	private TextFieldNavegacao nvgAb73codigoFinal;
	private TextFieldNavegacao nvgAb73codigoInicial;
	private Label lblAb73descrInicial;
	private Label lblAb73descrFinal;
	private ButtonList btlAb73;
	private Button btnMostrar;
	
	/**
	 * One navigation control per range bound. Each ties a field (and optionally a label) to an
	 * entity property, and the matching ButtonList reads both controls of a pair to build its
	 * where clause.
	 */
	private ControleDeNavegacao controleBa11numInicial;
	private ControleDeNavegacao controleBa11numFinal;
	private ControleDeNavegacao controleBa111numInicial;
	private ControleDeNavegacao controleBa111numFinal;
	private ControleDeNavegacao controleAb73codigoInicial;
	private ControleDeNavegacao controleAb73codigoFinal;
	
	/**
	 * Assigned only inside isTarefaValida, so it stays null, and so does its getter, until that
	 * method has run.
	 */
	private Ab01DAO ab01Dao;
	
	/**
	 * Sets the title, then builds every component. initComponents must finish before windowLoad,
	 * because windowLoad and the query look grid columns up by the names defined there.
	 */
	public SPP0705(Frame pai){
		super(pai);  
		super.setTitle("SPP0705 - Cancelar Produção Iniciada");  
		this.initComponents();
	}

  	/**
  	 * Lays out components at absolute positions and packs the window. It then swaps in integer
  	 * text fields, wires the range controls and ButtonLists, and defines the grid columns. The
  	 * column names set here are the keys used later by setValueAt, getColuna and getValorLong.
  	 */
  	protected void initComponents() {
		scrSubDocs = new ScrollPane();
		sprSubDocs = new Spread();
		btnCancelarProducao = new Button();
		txtData = new TextFieldData();
		lblData = new Label();
		label1 = new Label();
		panel9 = new Panel();
		label9 = new Label();
		label10 = new Label();
		nvgBa11numInicial = new TextFieldNavegacao();
		nvgBa11numFinal = new TextFieldNavegacao();
		lblBa11identInicial = new Label();
		lblBa11identFinal = new Label();
		btlBa11 = new ButtonList();
		panel1 = new Panel();
		label11 = new Label();
		label12 = new Label();
		txtBa11identInicial = new TextFieldString();
		txtBa11identFinal = new TextFieldString();
		panel2 = new Panel();
		nvgBa111numInicial = new TextFieldNavegacao();
		nvgBa111numFinal = new TextFieldNavegacao();
		label7 = new Label();
		label8 = new Label();
		btlBa111 = new ButtonList();
		label17 = new Label();
		label23 = new Label();
		nvgAb73codigoFinal = new TextFieldNavegacao();
		nvgAb73codigoInicial = new TextFieldNavegacao();
		lblAb73descrInicial = new Label();
		lblAb73descrFinal = new Label();
		btlAb73 = new ButtonList();
		btnMostrar = new Button();

		Container contentPane = this.getContentPane();
		// With a null layout every component is placed only by its setBounds call. That is why the
		// preferred-size blocks below are needed before pack can size anything.
		contentPane.setLayout(null);

		//======== scrSubDocs ========

		scrSubDocs.setViewportView(sprSubDocs);
		contentPane.add(scrSubDocs);
		scrSubDocs.setBounds(11, 143, 993, 321);

		//---- btnCancelarProducao ----
		btnCancelarProducao.setText("Cancelar Produ\u00e7\u00e3o");
		btnCancelarProducao.setMnemonic('C');
		btnCancelarProducao.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnCancelarProducaoActionPerformed(e);
			}
		});
		contentPane.add(btnCancelarProducao);
		btnCancelarProducao.setBounds(854, 473, 150, 30);
		contentPane.add(txtData);
		// Only the height comes from the preferred size. The x, y and width are fixed, like the
		// other components.
		txtData.setBounds(717, 483, 104, txtData.getPreferredSize().height);

		//---- lblData ----
		lblData.setText("Data dos Lan\u00e7amentos no Estoque");
		contentPane.add(lblData);
		lblData.setBounds(new Rectangle(new Point(545, 489), lblData.getPreferredSize()));

		//---- label1 ----
		label1.setText("Selecione os sub-documentos que deseja cancelar");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(12, 466), label1.getPreferredSize()));

		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Batch", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);

			//---- label9 ----
			label9.setText("Inicial");
			panel9.add(label9);
			label9.setBounds(new Rectangle(new Point(9, 24), label9.getPreferredSize()));

			//---- label10 ----
			label10.setText("Final");
			panel9.add(label10);
			label10.setBounds(new Rectangle(new Point(9, 51), label10.getPreferredSize()));

			//---- nvgBa11numInicial ----
			nvgBa11numInicial.setNavegacaoIsInteger(true);
			// Nine zeros match the nine-character limit and the 999999999 ceiling of the
			// TextFieldInteger installed later.
			nvgBa11numInicial.setText("000000000");
			nvgBa11numInicial.setMaxLength(9);
			panel9.add(nvgBa11numInicial);
			nvgBa11numInicial.setBounds(43, 18, 94, nvgBa11numInicial.getPreferredSize().height);

			//---- nvgBa11numFinal ----
			nvgBa11numFinal.setNavegacaoIsInteger(true);
			nvgBa11numFinal.setText("000000000");
			nvgBa11numFinal.setMaxLength(9);
			panel9.add(nvgBa11numFinal);
			nvgBa11numFinal.setBounds(43, 45, 94, nvgBa11numFinal.getPreferredSize().height);

			//---- lblBa11identInicial ----
			lblBa11identInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblBa11identInicial);
			lblBa11identInicial.setBounds(139, 18, 193, 20);

			//---- lblBa11identFinal ----
			lblBa11identFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblBa11identFinal);
			lblBa11identFinal.setBounds(139, 45, 193, 20);

			//---- btlBa11 ----
			panel9.add(btlBa11);
			btlBa11.setBounds(338, 31, 30, 25);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel9.getComponentCount(); i++) {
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
		// These explicit bounds, not the computed preferred size, decide where the panel sits
		// inside the null-layout content pane.
		panel9.setBounds(9, 1, 376, 72);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Identifica\u00e7\u00e3o do Batch", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- label11 ----
			label11.setText("Inicial");
			panel1.add(label11);
			label11.setBounds(8, 23, 27, 14);

			//---- label12 ----
			label12.setText("Final");
			panel1.add(label12);
			label12.setBounds(8, 50, 22, 14);

			//---- txtBa11identInicial ----
			txtBa11identInicial.setMaxLength(30);
			panel1.add(txtBa11identInicial);
			txtBa11identInicial.setBounds(40, 18, 218, 19);

			//---- txtBa11identFinal ----
			txtBa11identFinal.setMaxLength(30);
			// Defaults the upper identification bound to thirty 'z' characters, the field's full
			// length. The default text range is therefore wide without the user typing anything.
			txtBa11identFinal.setText("zzzzzzzzzzzzzzzzzzzzzzzzzzzzzz");
			panel1.add(txtBa11identFinal);
			txtBa11identFinal.setBounds(40, 43, 218, 21);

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
		panel1.setBounds(391, 1, 268, 72);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Sub-Documento", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- nvgBa111numInicial ----
			nvgBa111numInicial.setNavegacaoIsInteger(true);
			nvgBa111numInicial.setText("000000000");
			nvgBa111numInicial.setMaxLength(9);
			panel2.add(nvgBa111numInicial);
			// Unlike panel9's fields, this field's height is fixed at 20 instead of taken from the
			// preferred size.
			nvgBa111numInicial.setBounds(44, 17, 92, 20);

			//---- nvgBa111numFinal ----
			nvgBa111numFinal.setNavegacaoIsInteger(true);
			nvgBa111numFinal.setText("000000000");
			nvgBa111numFinal.setMaxLength(9);
			panel2.add(nvgBa111numFinal);
			nvgBa111numFinal.setBounds(44, 39, 92, 20);

			//---- label7 ----
			label7.setText("Inicial");
			panel2.add(label7);
			label7.setBounds(11, 23, 27, 14);

			//---- label8 ----
			label8.setText("Final");
			panel2.add(label8);
			label8.setBounds(11, 45, 22, 14);

			//---- btlBa111 ----
			panel2.add(btlBa111);
			btlBa111.setBounds(140, 27, 30, 25);

			//---- label17 ----
			label17.setText("Processo Inicial");
			panel2.add(label17);
			label17.setBounds(193, 23, 73, 14);

			//---- label23 ----
			label23.setText("Processo Final");
			panel2.add(label23);
			label23.setBounds(193, 45, 68, 14);
			// The process code fields get no setNavegacaoIsInteger, preset text or
			// TextFieldInteger replacement, unlike the batch and sub-document number fields.
			panel2.add(nvgAb73codigoFinal);
			nvgAb73codigoFinal.setBounds(269, 39, 72, 20);
			panel2.add(nvgAb73codigoInicial);
			nvgAb73codigoInicial.setBounds(269, 17, 72, 20);

			//---- lblAb73descrInicial ----
			lblAb73descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb73descrInicial);
			lblAb73descrInicial.setBounds(343, 17, 258, 20);

			//---- lblAb73descrFinal ----
			lblAb73descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb73descrFinal);
			lblAb73descrFinal.setBounds(343, 39, 258, 20);

			//---- btlAb73 ----
			panel2.add(btlAb73);
			// This button is the widest right edge in panel2: 609 + 30 = 639. The panel is then
			// placed 650 wide.
			btlAb73.setBounds(609, 26, 30, 25);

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
		contentPane.add(panel2);
		panel2.setBounds(9, 74, 650, 67);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(854, 107, 150, 30);

		{ // compute preferred size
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

		this.setLocationRelativeTo(this.getOwner());

		this.pack();
		
		// Replaces the text field inside each numeric navigation field with an integer field
		// bounded from 0 to 999999999, the nine-digit range of the preset text.
		nvgBa11numInicial.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
    	nvgBa11numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
    	nvgBa111numInicial.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
    	nvgBa111numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
    	
    	// The batch controls bind ba11num to the editable field and ba11ident to the read-only
    	// label, so that looking up a number shows its identification beside it.
    	controleBa11numInicial = new ControleDeNavegacao(Ba11.class);
    	controleBa11numInicial.adicionaComponente(nvgBa11numInicial, "ba11num");
    	controleBa11numInicial.adicionaComponente(lblBa11identInicial, "ba11ident");
    	controleBa11numFinal = new ControleDeNavegacao(Ba11.class);
    	controleBa11numFinal.adicionaComponente(nvgBa11numFinal, "ba11num");
    	controleBa11numFinal.adicionaComponente(lblBa11identFinal, "ba11ident");
    	
		// Column specs use the form "property;caption" for the lookup list. getWhereInicialFinal
		// on this ButtonList supplies the batch filter to the query.
		btlBa11.configurarButtonList(
			this,
			"Batch",
			new String[] {
				"ba11num;Número",  
				"ba11ident;Identificação"
			},
			controleBa11numInicial,
			controleBa11numFinal
		);
		// Links the two batch controls as the initial and final bounds of one range.
		ControleDeNavegacao.inicialFinal(controleBa11numInicial, controleBa11numFinal);
		
		// Anonymous subclass that adds a join clause and overrides the navigation where. The inner
		// joins limit navigation to Ba111 rows whose batch and process rows exist, while the left
		// joins keep rows without an item. The override ignores its navegacao argument and always
		// returns the default Ba11 where for this screen's client server id.
		controleBa111numInicial = new ControleDeNavegacao(Ba111.class, 
				"INNER JOIN Ba11 ON ba111batch = ba11id INNER JOIN Ab73 ON ba111proc = ab73id " +
				"LEFT JOIN Ab50 ON ba111item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id ") {
			public ParametrosWhere getWhereNavegacao(Integer navegacao) {
				return ParametrosWhere.createWhere(
						RootDAO.getWherePadrao("", Ba11.class, SPP0705.this.getIdClientServer())				
				);
			}
		};
    	controleBa111numInicial.adicionaComponente(nvgBa111numInicial, "ba111num");
    	// Must stay identical to the initial control's join and where. Otherwise the two bounds of
    	// the range would navigate over different row sets.
    	controleBa111numFinal = new ControleDeNavegacao(Ba111.class, 
				"INNER JOIN Ba11 ON ba111batch = ba11id INNER JOIN Ab73 ON ba111proc = ab73id " +
				"LEFT JOIN Ab50 ON ba111item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id ") {
			public ParametrosWhere getWhereNavegacao(Integer navegacao) {
				return ParametrosWhere.createWhere(
						RootDAO.getWherePadrao("", Ba11.class, SPP0705.this.getIdClientServer())				
				);
			}
		};			
    	controleBa111numFinal.adicionaComponente(nvgBa111numFinal, "ba111num");
		
		btlBa111.configurarButtonList(
			this,
			"Sub-Documento",
			new String[] {
				"ba111num;Número"
			},
			controleBa111numInicial,
			controleBa111numFinal
		);
		ControleDeNavegacao.inicialFinal(controleBa111numInicial, controleBa111numFinal);
    	
    	// Process controls use the plain Ab73 entity with no extra join, binding the code to the
    	// field and the description to the label.
    	controleAb73codigoInicial = new ControleDeNavegacao(Ab73.class);
    	controleAb73codigoInicial.adicionaComponente(nvgAb73codigoInicial, "ab73codigo");
    	controleAb73codigoInicial.adicionaComponente(lblAb73descrInicial, "ab73descr");
    	controleAb73codigoFinal = new ControleDeNavegacao(Ab73.class);
    	controleAb73codigoFinal.adicionaComponente(nvgAb73codigoFinal, "ab73codigo");
    	controleAb73codigoFinal.adicionaComponente(lblAb73descrFinal, "ab73descr");
    	
		btlAb73.configurarButtonList(
			this,
			"Processos",
			new String[] {
				"ab73codigo;Código",
				"ab73descr;Descrição"
			},
			controleAb73codigoInicial,
			controleAb73codigoFinal
		);
		ControleDeNavegacao.inicialFinal(controleAb73codigoInicial, controleAb73codigoFinal);
		
		// Column names double as lookup keys, including embedded "\n" line breaks such as
		// "CRP\nCalc". Renaming a header means changing every setValueAt and getValor call that
		// uses it. Every visible column is read-only.
		sprSubDocs.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Sub Doc").setEditavel(false).setLarguraTexto(9));
		sprSubDocs.adicionaColuna(new ColunaString(6).setNome("Processo").setEditavel(false).setLarguraTexto(8));
		sprSubDocs.adicionaColuna(new ColunaString(30).setNome("Descr. Processo").setEditavel(false).setLarguraTexto(30));
		// The fixed "0-Não"/"1-Sim" items display the integer values the query stores in this
		// column.
		sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[] {"0-Não", "1-Sim"}, true, 1).setNome("Iniciado").setEditavel(false).setLarguraTexto(8));
		// Starts with no items. windowLoad adds the aa131 legend for ba111sce, and until then SCE
		// values have no matching label.
		sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("SCE").setEditavel(false).setLarguraTexto(12));
		// Six decimal places with a ceiling of 99999999.999999. That is eight integer digits plus
		// six decimals.
		sprSubDocs.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(18));
		sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[] {"0-Não", "1-Sim"}, true, 1).setNome("Mesclar").setEditavel(false).setLarguraTexto(8));
		sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[] {"0-Não", "1-Sim"}, true, 1).setNome("CRP\nCalc").setEditavel(false).setLarguraTexto(8));
		sprSubDocs.adicionaColuna(new ColunaData().setNome("Data Prev.\npara Início").setEditavel(false).setLarguraTexto(11));
		sprSubDocs.adicionaColuna(new ColunaHora().setNome("Hora\nInício").setEditavel(false).setLarguraTexto(5));
		sprSubDocs.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número\nBatch").setEditavel(false).setLarguraTexto(9));
		sprSubDocs.adicionaColuna(new ColunaString(30).setNome("Identificação do Batch").setEditavel(false).setLarguraTexto(30));
		// Hidden column that carries each row's ba111id. Cancellation reads it to know which
		// records the selected rows are.
		sprSubDocs.adicionaColuna(new ColunaInteger(true).setNome("ba111id").setVisivel(false));
		
		// Rows cannot be added or deleted here. The only user action on the grid is selecting rows
		// for cancellation.
		sprSubDocs.setPermiteExclusao(false);
		sprSubDocs.setPermiteInclusao(false);
		sprSubDocs.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprSubDocs.configuraSpread();
    	
		// Tab order follows the screen top to bottom: the ranges, Mostrar, the grid, the date,
		// then the cancel button.
		super.setFocusOrder(nvgBa11numInicial, nvgBa11numFinal, txtBa11identInicial, txtBa11identFinal, nvgBa111numInicial, nvgBa111numFinal, nvgAb73codigoInicial, 
				nvgAb73codigoFinal, btnMostrar, sprSubDocs, txtData, btnCancelarProducao);
   	}
   	
    /**
     * Returns true only when findOneDateByCcp("DATAATULCTOS", "SCE") returns null. A non-null date
     * shows the stock-balance update message and returns false. Any exception is reported through
     * TelaErro and also ends in false.
     */
    protected boolean isTarefaValida() {
		try {
			ab01Dao = RootDAO.factory.getAb01DAO();
			if (ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") == null) {
				return true;
			} else {
				Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
				return false;
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
		}
		return false;
	}
	
	@Override
    protected void windowLoad() {
    	try {
    		Aa131DAO aa131DAO = RootDAO.factory.getAa131DAO();
    		((ColunaComboBox)sprSubDocs.getColuna("SCE")).addItens(aa131DAO.findLegendaByNome("ba111sce"));
    		
    		txtData.setValor(new Date());
    		
    		mostrarSubDocumentosComProducaoIniciadaOrSCEReservado();
    	} catch (Exception e) {
    		TelaErro.trataErro(e, "Erro ao carregar tela SPP0705.");
    		this.dispose();
    	}
    }
	
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			// Reruns the same query with the current range values. Errors are reported without
			// closing the window.
			mostrarSubDocumentosComProducaoIniciadaOrSCEReservado();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar sub-documentos.");
		}
	}
	
	/**
	 * Clears the grid before querying. A null or empty result returns immediately and leaves the
	 * grid empty.
	 */
	private void mostrarSubDocumentosComProducaoIniciadaOrSCEReservado() throws Exception {
		// Starting from zero rows keeps each new row's index equal to i, which the setValueAt
		// calls below rely on. Without the clear, repeated Mostrar clicks would write over the
		// wrong rows.
		sprSubDocs.apagarSpread();
		// Three where fragments come from the batch, sub-document and process ButtonLists, and the
		// identification bounds are passed as raw strings.
		ListResultSet lrs = RootDAO.factory.getBa111DAO().findSubDocumentosByProducaoIniciadaOrSCEReservado(btlBa11.getWhereInicialFinal(), txtBa11identInicial.getValorString(), txtBa11identFinal.getValorString(), btlBa111.getWhereInicialFinal(), btlAb73.getWhereInicialFinal());
		if (lrs == null || lrs.size() <= 0) return;
		for(int i = 0; i < lrs.size(); i++) {
			sprSubDocs.addRow();
			sprSubDocs.setValueAt(lrs.getInteger(i, "ba111num"), i, "Sub Doc");
			sprSubDocs.setValueAt(lrs.getString(i, "ab73codigo"), i, "Processo");
			sprSubDocs.setValueAt(lrs.getString(i, "ab73descr"), i, "Descr. Processo");
			sprSubDocs.setValueAt(lrs.getInteger(i, "ba111producao"), i, "Iniciado");
			sprSubDocs.setValueAt(lrs.getInteger(i, "ba111sce"), i, "SCE");
			sprSubDocs.setValueAt(lrs.getDecimal(i, "ba111qtproc"), i, "Quantidade");
			sprSubDocs.setValueAt(lrs.getInteger(i, "ba111mesclar"), i, "Mesclar");
			sprSubDocs.setValueAt(lrs.getInteger(i, "ba111crp"), i, "CRP\nCalc");
			sprSubDocs.setValueAt(lrs.getDate(i, "ba111dti"), i, "Data Prev.\npara Início");
			sprSubDocs.setValueAt(lrs.getTime(i, "ba111hi"), i, "Hora\nInício");
			sprSubDocs.setValueAt(lrs.getInteger(i, "ba11num"), i, "Número\nBatch");
			sprSubDocs.setValueAt(lrs.getString(i, "ba11ident"), i, "Identificação do Batch");
			// The id is read as a Long, matching getValorLong in the cancellation step. The other
			// integer columns use getInteger.
			sprSubDocs.setValueAt(lrs.getLong(i, "ba111id"), i, "ba111id");
		}
	}
	
	/**
	 * Asks for confirmation, then runs the cancellation in a MultitecSwingThread. On success it
	 * shows a message and closes the screen. A ValidacaoException becomes a warning and any other
	 * error goes to TelaErro.
	 */
	private void btnCancelarProducaoActionPerformed(ActionEvent e) {
		try {
			// 1 = resposta negativa à confirmação
			if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;
			// The thread body hands its control object to the business object before calling it.
			// It then collects the selected rows' ids in grid row order.
			MultitecSwingThread mthProcesso = new MultitecSwingThread("Aguarde... Cancelando Produção", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
                    SPP0705BO spp0705BO = ProcessoMultitec.factory.getSPP0705BO();
                    spp0705BO.setControleThread(getControleThread());
                    List<Long> subDocs = new ArrayList<Long>();
                    for(int i = 0; i < sprSubDocs.getRowCount(); i++) {
                    	if (sprSubDocs.isRowSelected(i)) {
                    		subDocs.add(sprSubDocs.getValorLong(i, "ba111id"));
                    	}
                    }
                    // With no selected row the list is empty, and a ValidacaoException is thrown
                    // before cancelarProducao is reached.
                    if (subDocs == null || subDocs.size() <= 0) {
                    	throw new ValidacaoException("Necessário selecionar pelo menos um sub-documento.");
                    }
                    // The date comes from txtData as typed, which defaults to the load date set in
                    // windowLoad.
                    spp0705BO.cancelarProducao(subDocs, txtData.getValorDate());
                    return true;
				}
			};
			// The success message and dispose run only when iniciaExecucao returns true. Otherwise
			// the window stays open with its grid unchanged.
			if (mthProcesso.iniciaExecucao()) {
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				this.dispose();
 			}
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao cancelar produção.");
		}
	}

	/**
	 * The getters below return the components created in initComponents, so they are null if
	 * called before the constructor finishes.
	 */
	public Button getBtnCancelarProducao() {
		return btnCancelarProducao;
	}

	public Label getLblData() {
		return lblData;
	}

	public ScrollPane getScrSubDocs() {
		return scrSubDocs;
	}

	public Spread getSprSubDocs() {
		return sprSubDocs;
	}

	public TextFieldData getTxtData() {
		return txtData;
	}

	public Label getLabel1() {
		return label1;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldNavegacao getNvgBa11numInicial() {
		return nvgBa11numInicial;
	}

	public TextFieldNavegacao getNvgBa11numFinal() {
		return nvgBa11numFinal;
	}

	public Label getLblBa11identInicial() {
		return lblBa11identInicial;
	}

	public Label getLblBa11identFinal() {
		return lblBa11identFinal;
	}

	public ButtonList getBtlBa11() {
		return btlBa11;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}

	public TextFieldString getTxtBa11identInicial() {
		return txtBa11identInicial;
	}

	public TextFieldString getTxtBa11identFinal() {
		return txtBa11identFinal;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgBa111numInicial() {
		return nvgBa111numInicial;
	}

	public TextFieldNavegacao getNvgBa111numFinal() {
		return nvgBa111numFinal;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public ButtonList getBtlBa111() {
		return btlBa111;
	}

	public Label getLabel17() {
		return label17;
	}

	public Label getLabel23() {
		return label23;
	}

	public TextFieldNavegacao getNvgAb73codigoFinal() {
		return nvgAb73codigoFinal;
	}

	public TextFieldNavegacao getNvgAb73codigoInicial() {
		return nvgAb73codigoInicial;
	}

	public Label getLblAb73descrInicial() {
		return lblAb73descrInicial;
	}

	public Label getLblAb73descrFinal() {
		return lblAb73descrFinal;
	}

	public ButtonList getBtlAb73() {
		return btlAb73;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	/**
	 * Null until isTarefaValida has assigned it.
	 */
	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}
    
}
