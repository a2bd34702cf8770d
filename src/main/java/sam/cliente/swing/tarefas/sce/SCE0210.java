/*
 * Screen for looking up Bc02 records, editing the values attached to one of them through a
 * PanelAa29, and saving, deleting or printing those values. "Mostrar" checks that Ab15 and Ab59
 * records have been chosen, queries bc02Dao with every filter field and loads the rows into the
 * sprLctos grid, keeping each row's ab50id and bc02id in hidden columns. A mouse click on a row
 * reads its bc02id and builds a PanelAa29 inside panelEspecificacoes, either from stored Bc021
 * values or from the Aa29 options found for the row's Ab50. That panel and the id it was built for
 * (pnlAa29, bc02idEspecificacoes) are the state that "Gravar" depends on. Save, delete and print
 * read the selected row's bc02id, call a BO inside a MultitecSwingThread, and then save and delete
 * rebuild the panel by calling the click handler again.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;

import sam.business.sce.SCE0210BO;
import sam.business.sce.SCE0212BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelAa29;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa291DAO;
import sam.dao.cas.Aa29DAO;
import sam.dao.cgs.Ab508DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecWarning;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.MetodosDiversos;
import sam.vo.cas.Aa29;
import sam.vo.cas.Aa291;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab59;
import sam.vo.sce.Bc02;
import sam.vo.sce.Bc021;

/** Controlador/Tela da tarefa SCE0210.
 */
public class SCE0210 extends TelaProcesso{

	private Panel panel1;
	private Label labelBc02tipo;
	private TextFieldNavegacao nvgBc02tipo;
	private Label lblAb15DescrDoc;
	private TextFieldInteger txtBc02numInicial;
	private Label lblBc02num;
	private TextFieldInteger txtBc02numFinal;
	private Label lblBc02num2;
	private Label label1;
	private TextFieldData txtBc02dataInicial;
	private TextFieldData txtBc02dataFinal;
	private Label label2;
	private Label label3;
	private TextFieldNavegacao nvgBc02codmov;
	private Label lblAb59descr;
	private Button btnMostrar;
	private Label label4;
	private TextFieldString txtBc02lote;
	private Label label5;
	private TextFieldString txtBc02serie;
	private ScrollPane scrollPane1;
	private Spread sprLctos;
	private Panel panel2;
	private Panel panelEspecificacoes;
	private Button btnGravar;
	private Button btnExcluir;
	private Button btnImprimir;
	/**
	 * Each navigation control links a text field and a description label to properties of Ab15 or
	 * Ab59. Its getObjeto() is treated as the chosen record, and null counts as "not chosen" when
	 * the query is validated.
	 */
	private ControleDeNavegacao controleBc02tipo;
	private ControleDeNavegacao controleAb59codigo;

	/** Painel utilizado para exibição e edição das especificações do item. */
	private PanelAa29 pnlAa29 = null;

	/** Id do lançamento para o qual o painel de especificações foi montado. */
	private Long bc02idEspecificacoes = null;

	/** "Lista" de impressão. */
	private JasperPrint print;

	/**
	 * The four DAOs are taken from RootDAO.factory near the end of initComponents, so they are
	 * null until construction finishes.
	 */
	private Ab508DAO ab508Dao;
	private Bc02DAO bc02Dao;
	private Aa29DAO aa29Dao;
	private Aa291DAO aa291Dao;
	
	/**
	 * Cria um novo SCE0210.
	 */
	public SCE0210(Frame frame) {
		super(frame);
		setTitle("SCE0210 - Especificações de Lançamentos");
		// initComponents runs after super(frame), so the dialog already exists when components are
		// added to its content pane and pack() is called.
		initComponents();
	}

	/**
	 * Inicializa os componentes.
	 */
	protected void initComponents() {

		panel1 = new Panel();
		labelBc02tipo = new Label();
		nvgBc02tipo = new TextFieldNavegacao();
		lblAb15DescrDoc = new Label();
		txtBc02numInicial = new TextFieldInteger();
		lblBc02num = new Label();
		txtBc02numFinal = new TextFieldInteger();
		lblBc02num2 = new Label();
		label1 = new Label();
		txtBc02dataInicial = new TextFieldData();
		txtBc02dataFinal = new TextFieldData();
		label2 = new Label();
		label3 = new Label();
		nvgBc02codmov = new TextFieldNavegacao();
		lblAb59descr = new Label();
		btnMostrar = new Button();
		label4 = new Label();
		txtBc02lote = new TextFieldString();
		label5 = new Label();
		txtBc02serie = new TextFieldString();
		scrollPane1 = new ScrollPane();
		sprLctos = new Spread();
		panel2 = new Panel();
		panelEspecificacoes = new Panel();
		btnGravar = new Button();
		btnExcluir = new Button();
		btnImprimir = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child is placed by the setBounds calls below, and the "compute
		// preferred size" blocks derive each container's size from those bounds.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Lan\u00e7amentos"));
			panel1.setLayout(null);

			//---- labelBc02tipo ----
			labelBc02tipo.setText("Tipo");
			panel1.add(labelBc02tipo);
			labelBc02tipo.setBounds(10, 23, 20, 14);

			//---- nvgBc02tipo ----
			nvgBc02tipo.setMaxLength(5);
			panel1.add(nvgBc02tipo);
			nvgBc02tipo.setBounds(55, 17, 64, 20);

			//---- lblAb15DescrDoc ----
			lblAb15DescrDoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb15DescrDoc);
			lblAb15DescrDoc.setBounds(121, 17, 117, 20);

			//---- txtBc02numInicial ----
			txtBc02numInicial.setWorkLong(false);
			// The limit of 999999999 is the same as the upper bound of the "Documento" grid
			// column.
			txtBc02numInicial.setMaxValue(999999999L);
			panel1.add(txtBc02numInicial);
			txtBc02numInicial.setBounds(55, 41, 72, 21);

			//---- lblBc02num ----
			lblBc02num.setText("N\u00famero");
			panel1.add(lblBc02num);
			lblBc02num.setBounds(10, 48, 37, 14);

			//---- txtBc02numFinal ----
			txtBc02numFinal.setWorkLong(false);
			txtBc02numFinal.setMaxValue(999999999L);
			// The final number starts at the field's maximum and the initial number starts empty,
			// so by default the number filter is bounded only by what the user types as the
			// initial number.
			txtBc02numFinal.setText("999999999");
			panel1.add(txtBc02numFinal);
			txtBc02numFinal.setBounds(150, 41, 72, 21);

			//---- lblBc02num2 ----
			lblBc02num2.setText("a");
			panel1.add(lblBc02num2);
			lblBc02num2.setBounds(136, 48, 13, 14);

			//---- label1 ----
			label1.setText("Data");
			panel1.add(label1);
			// Labels placed by a Point take their width and height from their own preferred size,
			// so the text is never clipped.
			label1.setBounds(new Rectangle(new Point(269, 23), label1.getPreferredSize()));
			panel1.add(txtBc02dataInicial);
			txtBc02dataInicial.setBounds(297, 16, 100, txtBc02dataInicial.getPreferredSize().height);
			panel1.add(txtBc02dataFinal);
			txtBc02dataFinal.setBounds(424, 16, 100, txtBc02dataFinal.getPreferredSize().height);

			//---- label2 ----
			label2.setText("a");
			panel1.add(label2);
			label2.setBounds(409, 23, 10, label2.getPreferredSize().height);

			//---- label3 ----
			label3.setText("Cod. Mov.");
			panel1.add(label3);
			label3.setBounds(new Rectangle(new Point(269, 47), label3.getPreferredSize()));

			//---- nvgBc02codmov ----
			nvgBc02codmov.setMaxLength(2);
			panel1.add(nvgBc02codmov);
			nvgBc02codmov.setBounds(323, 41, 47, 20);

			//---- lblAb59descr ----
			lblAb59descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb59descr);
			lblAb59descr.setBounds(373, 41, 151, 20);

			//---- btnMostrar ----
			btnMostrar.setText("Mostrar");
			btnMostrar.setMnemonic('M');
			btnMostrar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnMostrarActionPerformed(e);
				}
			});
			panel1.add(btnMostrar);
			btnMostrar.setBounds(721, 24, 150, 30);

			//---- label4 ----
			label4.setText("Lote");
			panel1.add(label4);
			label4.setBounds(new Rectangle(new Point(553, 23), label4.getPreferredSize()));

			//---- txtBc02lote ----
			txtBc02lote.setMaxLength(15);
			panel1.add(txtBc02lote);
			txtBc02lote.setBounds(579, 16, 114, txtBc02lote.getPreferredSize().height);

			//---- label5 ----
			label5.setText("S\u00e9rie");
			panel1.add(label5);
			label5.setBounds(new Rectangle(new Point(552, 47), label5.getPreferredSize()));

			//---- txtBc02serie ----
			txtBc02serie.setMaxLength(15);
			panel1.add(txtBc02serie);
			txtBc02serie.setBounds(579, 40, 114, txtBc02serie.getPreferredSize().height);

			{ // compute preferred size
				// The preferred size is the farthest right and bottom edge of any child, plus the
				// right and bottom insets. For example, btnMostrar ends at 721 + 150 = 871, so the
				// width is at least 871 plus the border's right inset.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				// Minimum and preferred sizes are set to the same value. The explicit setBounds
				// after this block still fixes the size the panel actually shows at.
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		panel1.setBounds(3, 0, 888, 71);

		//======== sprLctos ========
		{
			// The value panel is rebuilt only in response to this mouse listener. No other
			// listener on sprLctos is added here.
			sprLctos.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					sprLctosMouseClicked(e);
				}
			});
			scrollPane1.setViewportView(sprLctos);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(5, 73, 884, 246);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("Especifica\u00e7\u00f5es do Lan\u00e7amento"));
			panel2.setLayout(null);

			//======== panelEspecificacoes ========
			{
				// BorderLayout lets the single PanelAa29 added at CENTER fill the whole 873x246
				// area.
				panelEspecificacoes.setLayout(new BorderLayout());
			}
			panel2.add(panelEspecificacoes);
			panelEspecificacoes.setBounds(7, 16, 873, 246);

			//---- btnGravar ----
			btnGravar.setText("Gravar");
			btnGravar.setMnemonic('G');
			btnGravar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnGravarActionPerformed(e);
				}
			});
			panel2.add(btnGravar);
			btnGravar.setBounds(562, 265, 150, 30);

			//---- btnExcluir ----
			btnExcluir.setText("Excluir");
			btnExcluir.setMnemonic('E');
			btnExcluir.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnExcluirActionPerformed(e);
				}
			});
			panel2.add(btnExcluir);
			btnExcluir.setBounds(730, 265, 150, 30);

			//---- btnImprimir ----
			btnImprimir.setText("Imprimir");
			btnImprimir.setMnemonic('I');
			btnImprimir.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnImprimirActionPerformed(e);
				}
			});
			panel2.add(btnImprimir);
			btnImprimir.setBounds(7, 265, 150, 30);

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
		panel2.setBounds(3, 321, 888, 301);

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
		// pack() sizes the dialog from the content pane's preferred size computed just above.
		// setLocationRelativeTo then centres it on its owner.
		pack();
		setLocationRelativeTo(getOwner());
		
		ab508Dao = (Ab508DAO) RootDAO.factory.getAb508DAO();
		bc02Dao = (Bc02DAO) RootDAO.factory.getBc02DAO();
		aa29Dao = (Aa29DAO) RootDAO.factory.getAa29DAO();
		aa291Dao = (Aa291DAO) RootDAO.factory.getAa291DAO();
		
		//Inicializa o controle para o tipo de documento, do tipo navegação, 
		//adicionando as referências para os componentes e suas propriedades no value object
		this.controleBc02tipo = new ControleDeNavegacao(Ab15.class);
		this.controleBc02tipo.adicionaComponente(this.nvgBc02tipo, "ab15codigo");		
		this.controleBc02tipo.adicionaComponente(this.lblAb15DescrDoc, "ab15nome");
		
		//Inicializa o controle para o código de movimentação, do tipo navegação, 
		//adicionando as referências para os componentes e suas propriedades no value object
		this.controleAb59codigo = new ControleDeNavegacao(Ab59.class);
		this.controleAb59codigo.adicionaComponente(this.nvgBc02codmov, "ab59codigo");		
		this.controleAb59codigo.adicionaComponente(this.lblAb59descr, "ab59descr");

		//Preenche datas iniciais
		Calendar tmp = new GregorianCalendar();
		// Only the day of month changes, so the start date is the first day of the current month
		// and keeps the current time of day.
		tmp.set(Calendar.DAY_OF_MONTH, 1);
		this.txtBc02dataInicial.setValor(tmp.getTime());
		this.txtBc02dataInicial.setExibeDefault(true);
		// getActualMaximum gives the real length of the current month, for example 30 for a 30-day
		// month or 28/29 for February, so the default range covers the whole month.
		tmp.set(Calendar.DAY_OF_MONTH, tmp.getActualMaximum(Calendar.DAY_OF_MONTH));
		this.txtBc02dataFinal.setValor(tmp.getTime());
		this.txtBc02dataFinal.setExibeDefault(true);

		//Configura a spread.
		this.sprLctos.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(8));
		this.sprLctos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Documento").setEditavel(false).setLarguraTexto(8));
		this.sprLctos.adicionaColuna(new ColunaString(1).setNome("MP").setEditavel(false).setLarguraTexto(2));
		this.sprLctos.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(12));
		this.sprLctos.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(23));
		this.sprLctos.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(5));
		this.sprLctos.adicionaColuna(new ColunaDecimal(6, true, 
											new Decimal(0.0), new Decimal(999999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(16));
		this.sprLctos.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(12));
		this.sprLctos.adicionaColuna(new ColunaString(15).setNome("Local").setEditavel(false).setLarguraTexto(12));
		this.sprLctos.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(10));
		this.sprLctos.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(10));
		// The hidden ab50id and bc02id columns carry the row ids. The click, save, delete and
		// print handlers all find their record through bc02id.
		this.sprLctos.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setEditavel(false).setVisivel(false));
		this.sprLctos.adicionaColuna(new ColunaInteger(true).setNome("bc02id").setEditavel(false).setVisivel(false));

		// Rows can come only from the query. AUTO_RESIZE_OFF keeps the widths set by
		// setLarguraTexto, so wide rows scroll sideways instead of squeezing the columns.
		this.sprLctos.setPermiteInclusao(false);
		this.sprLctos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// configuraSpread is called after every column has been added.
		this.sprLctos.configuraSpread();

		//Configura foco incial e ordem de navegação dos componentes
		super.setComponenteFocoInicial(this.nvgBc02tipo);
		// The Tab order follows the filter fields from left to right, then Mostrar, Gravar and
		// Excluir. Imprimir is not part of this sequence.
		super.setFocusOrder(this.nvgBc02tipo, this.txtBc02numInicial, this.txtBc02numFinal, 
					this.txtBc02dataInicial, this.txtBc02dataFinal, this.nvgBc02codmov,
					this.txtBc02lote, this.txtBc02serie, this.btnMostrar, this.btnGravar, this.btnExcluir);
	}

	/** Chamado ao clicar no botão "Mostrar".
	 * @param e Parâmetro não utilizado.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {

		// The grid and the value panel are cleared before any validation, so a failed check still
		// leaves the screen empty. This stops a value panel from staying tied to rows that are no
		// longer shown.
		try{
			//Apaga a spread.
			sprLctos.apagarSpread();

			//Limpa o panel de especificacões.
			if(panelEspecificacoes.getComponentCount() > 0)
				panelEspecificacoes.remove(0);
			// panelEspecificacoes holds at most one child, the PanelAa29 added by the click
			// handler, so removing index 0 empties it. Dropping pnlAa29 makes "Gravar" do nothing
			// until a row is clicked again.
			pnlAa29 = null;
			// Hiding and showing the panel again makes Swing redraw it without the removed child.
			panelEspecificacoes.setVisible(false);
			panelEspecificacoes.setVisible(true);
			
			//Se o tipo de documento não foi informado
			if(this.controleBc02tipo.getObjeto() == null){
				Mensagem.exibirMensagem("Necessário informar o tipo de documento.");
				nvgBc02tipo.requestFocus();
				return;
			}

			//Se o código de movimentação não foi informado
			if(this.controleAb59codigo.getObjeto() == null){
				Mensagem.exibirMensagem("Necessário informar o código de movimentação.");
				nvgBc02codmov.requestFocus();
				return;
			}

			//Pega os resultados da pesquisa.
			ListResultSet rs = bc02Dao.findLancamentosByTipoBetweenNumeroBetweenDataANDCodMov(
						this.controleBc02tipo.getObjeto().getValorId(),
						this.txtBc02numInicial.getValorInteger(),
						this.txtBc02numFinal.getValorInteger(),
						this.txtBc02dataInicial.getValorDate(),
						this.txtBc02dataFinal.getValorDate(),
						this.controleAb59codigo.getObjeto().getValorId(),
						this.txtBc02lote.getValorString(), this.txtBc02serie.getValorString());

			//Joga os valores na spread.
			if(rs != null && rs.size() > 0){
				// The grid was emptied above and rows are appended one by one, so x is the index
				// both in the result set and in the grid.
				for(int x=0; x<rs.size(); x++){
					sprLctos.addRow();
					sprLctos.setValueAt(rs.getDate(x, "bc02data"), x, "Data");
					sprLctos.setValueAt(rs.getInteger(x, "bc02num"), x, "Documento");
					// An ab50mps of 0 is shown as "M" and any other value as "P".
					sprLctos.setValueAt(rs.getInteger(x, "ab50mps").equals(Integer.valueOf(0)) ? "M" : "P", x, "MP");
					sprLctos.setValueAt(rs.getString(x, "ab50codigo"), x, "Código");
					sprLctos.setValueAt(rs.getString(x, "aa50na"), x, "Descrição");
					sprLctos.setValueAt(rs.getString(x, "ab50umu"), x, "UMU");
					sprLctos.setValueAt(rs.getDecimal(x, "bc02qt"), x, "Quantidade");
					sprLctos.setValueAt(rs.getString(x, "ab54codigo"), x, "Status");
					sprLctos.setValueAt(rs.getString(x, "ab19codigo"), x, "Local");
					sprLctos.setValueAt(rs.getString(x, "bc02lote"), x, "Lote");
					sprLctos.setValueAt(rs.getString(x, "bc02serie"), x, "Série");
					sprLctos.setValueAt(rs.getLong(x, "ab50id"), x, "ab50id");
					sprLctos.setValueAt(rs.getLong(x, "bc02id"), x, "bc02id");
				}	
			}
		}
		catch(Exception exc){
			// Any failure during clearing, querying or filling ends up in the generic error screen
			// with this message. The grid keeps whatever rows were added before the failure.
			TelaErro.trataErro(exc, "Erro ao mostrar lançamentos.");
		}
	}

	/** Chamado ao clicar em uma linha qualquer da Spread.
	 * @param e Evento não utilizado.
	 */
	private void sprLctosMouseClicked(MouseEvent e) {

		try{
			//Limpa o panel de especificacões.
			if(panelEspecificacoes.getComponentCount() > 0)
				panelEspecificacoes.remove(0);
			// The old panel is always removed first, so every exit path below leaves either no
			// panel or a panel built for the current row.
			pnlAa29 = null;
			panelEspecificacoes.setVisible(false);
			panelEspecificacoes.setVisible(true);

			//Se a spread não tem linhas.
			if(sprLctos.getRowCount() == 0)
				return;

			//Se não tem linha selecionada.
			if(sprLctos.getSelectedRow() < 0)
				return;

			int row = sprLctos.getSelectedRow();
			// The row's id comes from the hidden bc02id column filled by the "Mostrar" handler.
			Long bc02id = sprLctos.getValorLong(row, "bc02id");

			//Recupera o lançamento selecionado.
			Bc02 bc02 = (Bc02) bc02Dao.get(bc02id, false);
			if(bc02 != null){
				Aa29 aa29 = null;

				//Recupera especificações já existentes para o lançamento.
				Map valores = null;
				// Stored values are mapped from each Bc021's Aa291 id to its value. If two Bc021
				// entries share an Aa291 id, the later one overwrites the earlier.
				if(bc02.getBc021s() != null && bc02.getBc021s().size() > 0){
					valores = new HashMap();
					for(Iterator totlancto = (bc02.getBc021s()).iterator(); totlancto.hasNext();){
						Bc021 bc021 = (Bc021) totlancto.next();
						valores.put(bc021.getAa291().getAa291id(), bc021.getBc021valor());
					}
				}

				//Se já tem especificações anteriores para o lançamento.
				if(valores != null && valores.size() > 0){

					//Acha a Aa29 que está sendo usada.
					Long aa291id = null;
					// Only the first key in HashMap iteration order is used, and that order is not
					// defined. The Aa29 is taken from whichever Bc021 that key came from.
					for(Iterator aa291s = valores.keySet().iterator(); aa291s.hasNext();){
						aa291id = (Long) aa291s.next();
						break;
					}

					Aa291 aa291 = (Aa291) aa291Dao.get(aa291id, false);
					// If that Aa291 cannot be loaded, the handler returns and the panel stays
					// empty.
					if(aa291 == null)
						return;
					aa29 = aa291.getAa29();
				}
				else{

					//Acha as especificações para o item.
					Ab50 ab50 = bc02.getAb50ByBc02item();

					// When nothing is stored yet, the Aa29 options come from the row's Ab50
					// through ab508Dao. With no options aa29 stays null and the check below leaves
					// the panel empty.
					ListResultSet rsaa29 = ab508Dao.findEspecificacoesByItem(ab50.getAb50id());

					if(rsaa29 != null && rsaa29.size() > 0){

						//Só tem uma.
						if(rsaa29.size() == 1){
							// With exactly one option it is loaded directly by aa29id and no
							// dialog is shown.
							aa29 = (Aa29) aa29Dao.get(rsaa29.getLong(0, "aa29id"), false);
						}
						else{

							//Precisa pedir ao usuário qual ele quer.
							List tarefas = new ArrayList();
							// The aa29tarefa strings are shown to the user. The chosen string is
							// later passed to findByUniqueKey.
							for(int x=0; x<rsaa29.size(); x++)
								tarefas.add(rsaa29.getString(x, "aa29tarefa"));

							//Exibe a lista
							InnerClassEspec inner = new InnerClassEspec(tarefas);
							// The dialog is modal, so this call blocks until the user presses Ok
							// or Escape or closes the window.
							inner.setVisible(true);
							// espec is set only by Ok. Escape and the window's close button leave
							// it null.
							String especificacao = inner.espec;
							// espec is read before dispose(), because the Ok and Escape handlers
							// only hide the dialog.
							inner.dispose();

							//Recupera a aa29.
							aa29 = aa29Dao.findByUniqueKey(especificacao);
						}
					}
					//Não tem nenhuma especificação para o item.
					if(aa29 == null)
						return;
				}

				//Cria o painel com as especificações para edição.
				pnlAa29 = new PanelAa29(aa29, 950);
				// Records which record the panel was built for. "Gravar" compares this with the
				// selected row so it never saves the values of a panel built for a different row.
				bc02idEspecificacoes = bc02id;
				panelEspecificacoes.add(pnlAa29, BorderLayout.CENTER);

				// Stored values are loaded into the panel only when they exist. Otherwise the
				// panel starts with its own defaults.
				if(valores != null && valores.size() > 0)
					pnlAa29.setValores(valores);

				//Atualiza a tela
				panelEspecificacoes.setVisible(false);
				// Hiding and showing the panel again makes Swing redraw it with the new PanelAa29.
				panelEspecificacoes.setVisible(true);
			}
		}
		catch(Exception exc){
			TelaErro.trataErro(exc, "Erro ao clicar na linha da spread.");
		}
	}

	/** Chamado ao clicar no botão "Gravar".
	 * @param e Parâmetro não utilizado.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {

		try{
			//Se a spread não tem linhas.
			if(sprLctos.getRowCount() == 0)
				return;

			//Se não tem linha selecionada.
			if(sprLctos.getSelectedRow() < 0)
				return;

			//Recupera o id do lançamento.
			int row = sprLctos.getSelectedRow();
			final Long bc02id = sprLctos.getValorLong(row, "bc02id");
			if(bc02id == null)
				return;

			// Nothing is saved until a specification panel was built for the selected row.
			if(pnlAa29 == null || !bc02id.equals(bc02idEspecificacoes))
				return;

			// The save runs through MultitecSwingThread, with this text as its wait message.
			// Whatever execucao throws comes back through iniciaExecucao into the catches below.
			MultitecSwingThread executaSalvar = new MultitecSwingThread("Aguarde... Gravando Especificações", true){
				public boolean execucao() throws Exception, ThreadCanceladaException {

					//Chama o BO para processar a alteração.
					SCE0210BO bo = (SCE0210BO) ProcessoMultitec.factory.getSCE0210BO();
					// The BO is given this task's thread control.
					bo.setControleThread(super.getControleThread());

					//Recupera os valores das especificações.
					Map valores = pnlAa29.getValores();

					//Permite que o painel valide os campos.
					try{
						// A MultitecWarning from validation is only shown as a message and the
						// save still goes ahead. Any other exception is rethrown and stops the
						// save.
						pnlAa29.validarRegistro();
					}
					catch(MultitecWarning warning){
						Mensagem.exibirMensagem(warning.getMessage());
					}
					catch(Exception e){
						throw e;
					}

					//Grava.
					bo.gravarEspecificacoesLcto(bc02id, valores);
					return true;
				}
			};
			// After the run, calling the click handler with a null event rebuilds the panel for
			// the selected row from what is now stored.
			executaSalvar.iniciaExecucao();

			//Atualiza a tela.
			sprLctosMouseClicked(null);
		}
		catch(ValidacaoException exc){
			// Validation problems appear as warnings. Every other exception goes to the generic
			// error screen.
			Mensagem.exibirMensagem(exc.getMessage(), TipoMensagem.WARNING);
		}
		catch(Exception exc){
			TelaErro.trataErro(exc, "Erro ao efetuar gravação.");
		}
	}

	/** Chamado ao clicar no botão "Excluir".
	 * @param e Parâmetro não utilizado.
	 */
	private void btnExcluirActionPerformed(ActionEvent e) {

		try{
			//Se a spread não tem linhas.
			if(sprLctos.getRowCount() == 0)
				return;

			//Se não tem linha selecionada.
			if(sprLctos.getSelectedRow() < 0)
				return;

			//Recupera o id do lançamento.
			int row = sprLctos.getSelectedRow();
			// Delete works on the selected row's id only. Unlike save, it does not require a value
			// panel to have been built.
			final Long bc02id = sprLctos.getValorLong(row, "bc02id");
			if(bc02id == null)
				return;

			MultitecSwingThread executaExcluir = new MultitecSwingThread("Aguarde... Excluindo Especificações", true){
				public boolean execucao() throws Exception, ThreadCanceladaException {

					//Chama o BO para processar a alteração.
					SCE0210BO bo = (SCE0210BO) ProcessoMultitec.factory.getSCE0210BO();
					bo.setControleThread(super.getControleThread());

					//Exclui.
					bo.excluirEspecificacoesLcto(bc02id);
					return true;
				}
			};
			executaExcluir.iniciaExecucao();

			//Atualiza a tela.
			sprLctosMouseClicked(null);
		}
		catch(ValidacaoException exc){
			Mensagem.exibirMensagem(exc.getMessage(), TipoMensagem.WARNING);
		}
		catch(Exception exc){
			TelaErro.trataErro(exc, "Erro ao excluir.");
		}
	}
	/** Chamado ao clicar no botão "Imprimir".
	 * @param e Parâmetro não utilizado.
	 */
	private void btnImprimirActionPerformed(ActionEvent e) {
		try{
			//Se a spread não tem linhas.
			if(sprLctos.getRowCount() == 0)
				return;

			//Se não tem linha selecionada.
			if(sprLctos.getSelectedRow() < 0)
				return;

			//Recupera o id do lançamento.
			int row = sprLctos.getSelectedRow();
			final Long bc02id = sprLctos.getValorLong(row, "bc02id");
			if(bc02id == null)
				return;

			MultitecSwingThread executaImprimir = new MultitecSwingThread("Aguarde...", true){
				public boolean execucao() throws Exception, ThreadCanceladaException {
					
					//Chama o BO para recuperar o relatório.
					SCE0212BO bo = (SCE0212BO) ProcessoMultitec.factory.getSCE0212BO();
					bo.setControleThread(super.getControleThread());
					
					//Salva o relatório.
					print = bo.getDadosIDMEspecificacoes(bc02id);
					return true;
				}
			};

			//Executa e trata o resultado.
			if(executaImprimir.iniciaExecucao()){

				//Se veio em branco ou com registros vazios.
				if(print == null || print.getPages().size() == 0)
					throw new ValidacaoException("Não foram encontrados registros para exibição.");

				//Imprime o relatório.
				JasperPrintManager.printReport(print, false);
			}
		}
		catch(ValidacaoException exc){
			Mensagem.exibirMensagem(exc.getMessage(), TipoMensagem.WARNING);
		}
		catch(Exception exc){
			TelaErro.trataErro(exc, "Erro ao imprimir.");
		}
	}

	/**
	 * Retorna o panel1.
	 */
	public Panel getPanel1() {
		return this.panel1;
	}

	/**
	 * Retorna o labelBc02tipo.
	 */
	public Label getLabelBc02tipo() {
		return this.labelBc02tipo;
	}

	/**
	 * Retorna o nvgBc02tipo.
	 */
	public TextFieldNavegacao getNvgBc02tipo() {
		return this.nvgBc02tipo;
	}

	/**
	 * Retorna o lblAb15DescrDoc.
	 */
	public Label getLblAb15DescrDoc() {
		return this.lblAb15DescrDoc;
	}

	/**
	 * Retorna o txtBc02numInicial.
	 */
	public TextFieldInteger getTxtBc02numInicial() {
		return this.txtBc02numInicial;
	}

	/**
	 * Retorna o lblBc02num.
	 */
	public Label getLblBc02num() {
		return this.lblBc02num;
	}

	/**
	 * Retorna o txtBc02numFinal.
	 */
	public TextFieldInteger getTxtBc02numFinal() {
		return this.txtBc02numFinal;
	}

	/**
	 * Retorna o lblBc02num2.
	 */
	public Label getLblBc02num2() {
		return this.lblBc02num2;
	}

	/**
	 * Retorna o label1.
	 */
	public Label getLabel1() {
		return this.label1;
	}

	/**
	 * Retorna o txtBc02dataInicial.
	 */
	public TextFieldData getTxtBc02dataInicial() {
		return this.txtBc02dataInicial;
	}

	/**
	 * Retorna o txtBc02dataFinal.
	 */
	public TextFieldData getTxtBc02dataFinal() {
		return this.txtBc02dataFinal;
	}

	/**
	 * Retorna o label2.
	 */
	public Label getLabel2() {
		return this.label2;
	}

	/**
	 * Retorna o label3.
	 */
	public Label getLabel3() {
		return this.label3;
	}

	/**
	 * Retorna o nvgBc02codmov.
	 */
	public TextFieldNavegacao getNvgBc02codmov() {
		return this.nvgBc02codmov;
	}

	/**
	 * Retorna o lblAb59descr.
	 */
	public Label getLblAb59descr() {
		return this.lblAb59descr;
	}

	/**
	 * Retorna o btnMostrar.
	 */
	public Button getBtnMostrar() {
		return this.btnMostrar;
	}

	/**
	 * Retorna o scrollPane1.
	 */
	public ScrollPane getScrollPane1() {
		return this.scrollPane1;
	}

	/**
	 * Retorna o sprLctos.
	 */
	public Spread getSprLctos() {
		return this.sprLctos;
	}

	/**
	 * Retorna o panel2.
	 */
	public Panel getPanel2() {
		return this.panel2;
	}

	/**
	 * Retorna o panelEspecificacoes.
	 */
	public Panel getPanelEspecificacoes() {
		return this.panelEspecificacoes;
	}

	/**
	 * Retorna o btnExcluir.
	 */
	public Button getBtnExcluir() {
		return this.btnExcluir;
	}

	/**
	 * Retorna o btnGravar.
	 */
	public Button getBtnGravar() {
		return this.btnGravar;
	}

	/**
	 * Retorna o label4.
	 */
	public Label getLabel4() {
		return this.label4;
	}

	/**
	 * Retorna o txtBc02lote.
	 */
	public TextFieldString getTxtBc02lote() {
		return this.txtBc02lote;
	}

	/**
	 * Retorna o label5.
	 */
	public Label getLabel5() {
		return this.label5;
	}

	/**
	 * Retorna o txtBc02serie.
	 */
	public TextFieldString getTxtBc02serie() {
		return this.txtBc02serie;
	}

	/**
	 * Retorna o btnImprimir.
	 */
	public Button getBtnImprimir() {
		return this.btnImprimir;
	}

	/**
	 * Retorna o controleBc02tipo.
	 */
	public ControleDeNavegacao getControleBc02tipo() {
		return this.controleBc02tipo;
	}

	/**
	 * Retorna o controleAb59codigo.
	 */
	public ControleDeNavegacao getControleAb59codigo() {
		return this.controleAb59codigo;
	}

	/**
	 * Retorna o pnlAa29.
	 */
	public PanelAa29 getPnlAa29() {
		// Null until a row has been clicked and a panel built. It is reset to null each time the
		// grid or the panel is cleared.
		return this.pnlAa29;
	}

	/**
	 * Retorna o print.
	 */
	public JasperPrint getPrint() {
		// Null until the first successful print run. After that it keeps the last report produced.
		return this.print;
	}

	/**
	 * Retorna o bc02Dao.
	 */
	public Bc02DAO getBc02Dao() {
		return this.bc02Dao;
	}

	/** Classe inner para exibição de uma tela para escolha da especificação de um item.
	 *
	 */
	class InnerClassEspec extends JDialog{

		/** Label. */
		private JLabel lblEspec;

		/** ComboBox. */
		private ComboBox cmbEspec;

		/** Button. */
		private Button btnOk;

		/** Valor escolhido pelo usuário. */
		public String espec;

		/**
		 * Construtor.
		 * @param especificacoes Lista de especificações.
		 */
		InnerClassEspec(List<String> especificacoes){

			super();
			setTitle("Especificações do Item");
			setSize(170, 100);
			setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			setResizable(false);
			// Being modal makes the caller's setVisible(true) block until the dialog is hidden.
			setModal(true);
			getContentPane().setLayout(new java.awt.GridLayout(3, 1));
			// With null, the dialog is centred on the screen using the 170x100 size set above.
			setLocationRelativeTo(null);

			lblEspec = new JLabel(" Especificação");

			cmbEspec = new sam.cliente.swing.kernel.componentes.ComboBox(especificacoes.toArray());
			// Selecting index 0 needs a non-empty list. The only caller opens this dialog when
			// there are at least two options.
			cmbEspec.setSelectedIndex(0);
			btnOk = new Button("Ok");
			btnOk.addActionListener(
				new ActionListener(){
					public void actionPerformed(ActionEvent e){
						// Ok stores the selection and only hides the dialog, so the caller can
						// read espec and then dispose it.
						espec = (String) cmbEspec.getSelectedItem();
						setVisible(false);
					}
				}
			);

			MetodosDiversos.retiraEnterComoTab(btnOk);

			addWindowListener(
				new WindowAdapter(){
					public void windowOpened(WindowEvent e){
						// Focus goes to the combo box once the window opens, so the user can
						// choose with the keyboard right away.
						cmbEspec.requestFocus();
					}
				}
			);

			getContentPane().add(lblEspec);
			getContentPane().add(cmbEspec);
			getContentPane().add(btnOk);

			//configura o botão cancelar
			InputMap inputMap = getRootPane().getInputMap(JButton.WHEN_IN_FOCUSED_WINDOW);
			KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
			AbstractAction acaoRetornar =
				new AbstractAction(){
					public void actionPerformed(ActionEvent e){
						setVisible(false);
					}
				};
			inputMap.put(keyStroke, "RETORNAR");
			getRootPane().getActionMap().put("RETORNAR", acaoRetornar);
		}
	}
}
