/*
 * A modal Swing dialog that adds a new component to the item structures of a chosen range of
 * items, using a given process and formula settings. initComponents lays out three panels with
 * absolute coordinates and binds the lookup fields to ControleDeNavegacao instances, which fill
 * the read-only labels beside them. Pressing Incluir runs btnIncluirActionPerformed. It checks the
 * required inputs in a fixed order and stops at the first one that is missing. For a Produto
 * component it also checks through ab76Dao that the chosen formula exists. After the user
 * confirms, it hands every value to CGS1010P3BO.incluirComponente on a MultitecSwingThread.
 * windowLoad selects the default radio buttons again each time the window loads.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS1010P3BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab76DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.util.StringUtils;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab73;

/**
 * Every field holds a widget or controller created once in initComponents. The getters at the end
 * return those same instances.
 */
public class CGS1010P3 extends TelaProcesso {
	private Label label1;
	private Label label4;
	private Panel panel1;
	private Label lblInicial;
	/**
	 * Start of the item range. controleAb50codigoInicial binds it to the ab50codigo column, and it
	 * accepts at most 15 characters.
	 */
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblFinal;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblab50naInicial;
	private Label lblab50naFinal;
	private Label lblab50umuInicial;
	private Label lblUsoInicial;
	private Label lblab50umuFinal;
	private Label lblab50umvFinal;
	private Label lblab50umvInicial;
	private Label lblVendaInicial;
	private Label lblFormulaDestino;
	/**
	 * Formula number for the start of the range. It accepts 1 to 99 and starts at "01". The
	 * handler refuses to continue while it has no integer value.
	 */
	private TextFieldInteger txtAb76formulaInicial;
	private Label label2;
	private Label label3;
	private TextFieldInteger txtAb76formulaFinal;
	/**
	 * Range picker for the items. btnIncluir reads its getWhereInicialFinal() result, so the range
	 * sent to the business object comes from here and not straight from the two text fields.
	 */
	private ButtonList btlAb50;
	private PanelRadioMPS pnlMpsItem;
	private Panel panel3;
	private Label label8;
	private TextFieldNavegacao nvgAb50codigoNovo;
	private Label lblab50naNovo;
	private Label lblab50umuNovo;
	private Label lblab50umvNovo;
	private Label label9;
	private Label label10;
	private Label lblFormulaDestino3;
	/**
	 * Formula of the new component. Unlike the range formulas it sets no minimum and starts at
	 * "00". A value of 0 passes the null check and skips the existence lookup in the handler.
	 */
	private TextFieldInteger txtAb76formulaComponenteNovo;
	private PanelRadioMPS pnlMpsNovo;
	private Label label6;
	private TextFieldDecimal txtQuantidade;
	private Label label7;
	private TextFieldDecimal txtPercentualPerda;
	private CheckBox chkQtdFixa;
	/**
	 * FCI formula of the new component. Its maximum is 99 and it has no starting text. The handler
	 * never checks it before passing it to the business object.
	 */
	private TextFieldInteger txtFormulaFCIComponnenteNovo;
	private Label label11;
	private Panel panel2;
	private Label label5;
	private TextFieldNavegacao nvgAb73codigo;
	private Label lblAb73descr;
	private Button btnIncluir;
	private ControleDeNavegacao controleAb50codigoInicial;
	private ControleDeNavegacao controleAb50codigoFinal;
	private ControleDeNavegacao controleAb50codigoNovo;
	private ControleDeNavegacao controleAb73codigo;
	/**
	 * Taken from RootDAO.factory in initComponents. It is used only to look up whether the new
	 * component's formula exists.
	 */
	private Ab76DAO ab76Dao;
	
	/**
	 * The order matters here. The title is set, then initComponents must build and bind
	 * everything, and only then is the dialog made modal.
	 */
	public CGS1010P3(Dialog dlg) {
		super(dlg);
		setTitle("CGS1010P3 - Incluir Componentes Novos");
		initComponents();
		setModal(true);
	}
	
	/**
	 * Builds all widgets and places them with setBounds on null layouts. It then computes
	 * preferred sizes, packs, centres the dialog on its owner, creates the navigation controllers,
	 * picks the default radios and sets the focus order.
	 */
	protected void initComponents() {
		label1 = new Label();
		label4 = new Label();
		panel1 = new Panel();
		lblInicial = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblFinal = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblab50naInicial = new Label();
		lblab50naFinal = new Label();
		lblab50umuInicial = new Label();
		lblUsoInicial = new Label();
		lblab50umuFinal = new Label();
		lblab50umvFinal = new Label();
		lblab50umvInicial = new Label();
		lblVendaInicial = new Label();
		lblFormulaDestino = new Label();
		txtAb76formulaInicial = new TextFieldInteger();
		label2 = new Label();
		label3 = new Label();
		txtAb76formulaFinal = new TextFieldInteger();
		btlAb50 = new ButtonList();
		pnlMpsItem = new PanelRadioMPS();
		panel3 = new Panel();
		label8 = new Label();
		nvgAb50codigoNovo = new TextFieldNavegacao();
		lblab50naNovo = new Label();
		lblab50umuNovo = new Label();
		lblab50umvNovo = new Label();
		label9 = new Label();
		label10 = new Label();
		lblFormulaDestino3 = new Label();
		txtAb76formulaComponenteNovo = new TextFieldInteger();
		pnlMpsNovo = new PanelRadioMPS();
		label6 = new Label();
		txtQuantidade = new TextFieldDecimal();
		label7 = new Label();
		txtPercentualPerda = new TextFieldDecimal();
		chkQtdFixa = new CheckBox();
		txtFormulaFCIComponnenteNovo = new TextFieldInteger();
		label11 = new Label();
		panel2 = new Panel();
		label5 = new Label();
		nvgAb73codigo = new TextFieldNavegacao();
		lblAb73descr = new Label();
		btnIncluir = new Button();
		Container contentPane = getContentPane();
		// With no layout manager, a child appears only with the bounds given to it explicitly.
		// Every component added below therefore gets a setBounds call.
		contentPane.setLayout(null);
		
		// HTML text lets the long warning wrap and centre inside the fixed 591 by 40 label.
		label1.setText("<html><center>Este procedimento incluir\u00e1 o componente NOVO no primeiro n\u00edvel da estrutura dos itens abaixo especificados. Certifique-se da exatid\u00e3o deste procedimento.</center></html>");
		contentPane.add(label1);
		label1.setBounds(55, 5, 591, 40);
		
		label4.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
		contentPane.add(label4);
		label4.setBounds(4, 2, 48, 48);
		
		{
			panel1.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);
			
			lblInicial.setText("Inicial");
			panel1.add(lblInicial);
			lblInicial.setBounds(12, 37, 27, 14);
			
			nvgAb50codigoInicial.setMaxLength(15);
			panel1.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(46, 33, 135, 20);
			
			lblFinal.setText("Final");
			panel1.add(lblFinal);
			lblFinal.setBounds(12, 65, 22, 14);
			
			nvgAb50codigoFinal.setMaxLength(15);
			panel1.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(46, 59, 135, 20);
			
			lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblab50naInicial);
			lblab50naInicial.setBounds(184, 33, 227, 20);
			
			lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblab50naFinal);
			lblab50naFinal.setBounds(184, 59, 227, 20);
			
			lblab50umuInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblab50umuInicial);
			lblab50umuInicial.setBounds(414, 33, 56, 20);
			
			lblUsoInicial.setText("Uso");
			panel1.add(lblUsoInicial);
			lblUsoInicial.setBounds(414, 15, 18, 14);
			
			lblab50umuFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblab50umuFinal);
			lblab50umuFinal.setBounds(414, 59, 56, 20);
			
			lblab50umvFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblab50umvFinal);
			lblab50umvFinal.setBounds(473, 59, 56, 20);
			
			lblab50umvInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblab50umvInicial);
			lblab50umvInicial.setBounds(473, 33, 56, 20);
			
			lblVendaInicial.setText("Venda");
			panel1.add(lblVendaInicial);
			lblVendaInicial.setBounds(473, 15, 30, 14);
			
			lblFormulaDestino.setText("F\u00f3rmula");
			panel1.add(lblFormulaDestino);
			lblFormulaDestino.setBounds(587, 15, 50, 14);
			
			// Both range formula fields share this setup: setWorkLong(false), a limit of 1 to 99,
			// and a starting value of 01.
			txtAb76formulaInicial.setWorkLong(false);
			txtAb76formulaInicial.setMinValue(1L);
			txtAb76formulaInicial.setMaxValue(99L);
			txtAb76formulaInicial.setText("01");
			panel1.add(txtAb76formulaInicial);
			txtAb76formulaInicial.setBounds(615, 32, 22, 21);
			
			label2.setText("Inicial");
			panel1.add(label2);
			// The label is anchored at a fixed point but sized to its own preferred size. Changing
			// its text therefore resizes it without any change to the coordinates.
			label2.setBounds(new Rectangle(new Point(584, 39), label2.getPreferredSize()));
			
			label3.setText("Final");
			panel1.add(label3);
			label3.setBounds(new Rectangle(new Point(584, 65), label3.getPreferredSize()));
			
			txtAb76formulaFinal.setWorkLong(false);
			txtAb76formulaFinal.setMinValue(1L);
			txtAb76formulaFinal.setMaxValue(99L);
			txtAb76formulaFinal.setText("01");
			panel1.add(txtAb76formulaFinal);
			txtAb76formulaFinal.setBounds(615, 58, 22, 21);
			panel1.add(btlAb50);
			btlAb50.setBounds(533, 40, 40, 31);
			panel1.add(pnlMpsItem);
			// Radio group that both ends of the item range use. The Material option is removed
			// from it further down in this method.
			pnlMpsItem.setBounds(new Rectangle(new Point(41, 9), pnlMpsItem.getPreferredSize()));
			
			{
				// A null layout reports no useful preferred size, so one is built by hand. It
				// takes the farthest right and bottom edges of all children and adds the right and
				// bottom insets. For example, txtAb76formulaFinal ends at 615+22=637 across and
				// 58+21=79 down, so the result is at least 637 by 79 before insets.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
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
		// The content pane also has no layout manager. This explicit 646 by 94 rectangle, not the
		// computed preferred size, decides where the panel is drawn and how large it is.
		panel1.setBounds(3, 49, 646, 94);
		
		{
			panel3.setBorder(new TitledBorder(null, "Componente Novo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);
			
			label8.setText("Item");
			panel3.add(label8);
			label8.setBounds(new Rectangle(new Point(14, 48), label8.getPreferredSize()));
			
			nvgAb50codigoNovo.setMaxLength(15);
			panel3.add(nvgAb50codigoNovo);
			nvgAb50codigoNovo.setBounds(47, 45, 134, 20);
			
			lblab50naNovo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblab50naNovo);
			lblab50naNovo.setBounds(184, 45, 228, 20);
			
			lblab50umuNovo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblab50umuNovo);
			lblab50umuNovo.setBounds(415, 45, 56, 20);
			
			lblab50umvNovo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblab50umvNovo);
			lblab50umvNovo.setBounds(475, 45, 56, 20);
			
			label9.setText("Uso");
			panel3.add(label9);
			label9.setBounds(415, 27, 18, 14);
			
			label10.setText("Venda");
			panel3.add(label10);
			label10.setBounds(475, 27, 30, 14);
			
			lblFormulaDestino3.setText("F\u00f3rmula");
			lblFormulaDestino3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			panel3.add(lblFormulaDestino3);
			lblFormulaDestino3.setBounds(526, 27, 50, 14);
			
			// Same setup as the range formula fields, except that no minimum is set and the
			// starting text is "00".
			txtAb76formulaComponenteNovo.setWorkLong(false);
			txtAb76formulaComponenteNovo.setMaxValue(99L);
			txtAb76formulaComponenteNovo.setText("00");
			panel3.add(txtAb76formulaComponenteNovo);
			txtAb76formulaComponenteNovo.setBounds(539, 44, 22, 21);
			panel3.add(pnlMpsNovo);
			pnlMpsNovo.setBounds(new Rectangle(new Point(43, 16), pnlMpsNovo.getPreferredSize()));
			
			label6.setText("Quantidade");
			panel3.add(label6);
			label6.setBounds(new Rectangle(new Point(186, 77), label6.getPreferredSize()));
			
			// Quantity accepts up to six decimal places. The loss percentage field below keeps the
			// TextFieldDecimal defaults.
			txtQuantidade.setMaxCasasDecimais(6);
			panel3.add(txtQuantidade);
			txtQuantidade.setBounds(250, 70, 117, txtQuantidade.getPreferredSize().height);
			
			label7.setText("% Perda");
			panel3.add(label7);
			label7.setBounds(new Rectangle(new Point(428, 77), label7.getPreferredSize()));
			panel3.add(txtPercentualPerda);
			txtPercentualPerda.setBounds(475, 70, 56, txtPercentualPerda.getPreferredSize().height);
			
			chkQtdFixa.setText("Quantidade Fixa");
			panel3.add(chkQtdFixa);
			chkQtdFixa.setBounds(new Rectangle(new Point(45, 73), chkQtdFixa.getPreferredSize()));
			
			// Only a maximum of 99 is set. The width comes from the field's own preferred size.
			txtFormulaFCIComponnenteNovo.setMaxValue(99L);
			panel3.add(txtFormulaFCIComponnenteNovo);
			txtFormulaFCIComponnenteNovo.setBounds(601, 44, txtFormulaFCIComponnenteNovo.getPreferredSize().width, 21);
			
			label11.setText("F\u00f3rmula FCI");
			panel3.add(label11);
			label11.setBounds(new Rectangle(new Point(583, 27), label11.getPreferredSize()));
			
			{
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel3.getComponentCount(); i++) {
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
		contentPane.add(panel3);
		// panel3 is added before panel2 but sits lower, at y 205. Panel2 ("Processo") is placed at
		// y 144, between the Item and Componente Novo panels. The order of add calls affects only
		// the component index, not the position on screen.
		panel3.setBounds(3, 205, 646, 102);
		
		{
			panel2.setBorder(new TitledBorder(null, "Processo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);
			
			label5.setText("C\u00f3digo");
			panel2.add(label5);
			label5.setBounds(new Rectangle(new Point(11, 29), label5.getPreferredSize()));
			panel2.add(nvgAb73codigo);
			nvgAb73codigo.setBounds(48, 23, 73, nvgAb73codigo.getPreferredSize().height);
			
			lblAb73descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb73descr);
			lblAb73descr.setBounds(124, 23, 510, 20);
			
			{
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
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
		panel2.setBounds(3, 144, 646, 59);
		
		btnIncluir.setText("Incluir");
		// The listener only forwards the event. All validation and processing happen in
		// btnIncluirActionPerformed.
		btnIncluir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnIncluirActionPerformed(e);
			}
		});
		contentPane.add(btnIncluir);
		btnIncluir.setBounds(529, 313, 118, 27);
		
		{
			// The same bounds-union calculation applied to the whole dialog. The panels reach
			// 3+646=649 across and btnIncluir reaches 313+27=340 down, so the content pane asks
			// for 649 by 340 plus its right and bottom insets.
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
		}
		// pack must come after the preferred size above is set, because it sizes the window from
		// that value. setLocationRelativeTo then centres the packed window on the owner dialog.
		pack();
	    setLocationRelativeTo(getOwner());
	    
	    ab76Dao = RootDAO.factory.getAb76DAO();
	    
	    // The bold font is applied after packing. These labels have fixed bounds, so their size
	    // does not follow the new font.
	    label1.setFont(SwingConstants.FONTE_LABEL_BOLD);
	    lblFormulaDestino.setFont(SwingConstants.FONTE_LABEL_BOLD);
	    lblFormulaDestino3.setFont(SwingConstants.FONTE_LABEL_BOLD);
	    
		// Lookups for Ab50 join Aa50 so that the aa50na column can be shown.
		// RootDAO.getWhereEmpresa appends a company condition for this client, starting with AND.
		// All three Ab50 controllers build the same clause.
		controleAb50codigoInicial = new ControleDeNavegacao(
				Ab50.class,
				"INNER JOIN Aa50 ON ab50item = aa50id "+ RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		// The start and end of the range register the same pnlMpsItem controllers. The new
		// component registers pnlMpsNovo's controllers, so the range and the new component depend
		// on separate radio groups.
		controleAb50codigoInicial.adicionaControladorDeRegistro(pnlMpsItem.getControladores());
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		// Columns shown next to the code: aa50na fills the wide description label, and ab50umu and
		// ab50umv fill the columns headed "Uso" and "Venda".
		controleAb50codigoInicial.adicionaComponente(lblab50naInicial, "aa50na");
		controleAb50codigoInicial.adicionaComponente(lblab50umuInicial, "ab50umu");
		controleAb50codigoInicial.adicionaComponente(lblab50umvInicial, "ab50umv");
		controleAb50codigoFinal = new ControleDeNavegacao(
				Ab50.class,
				"INNER JOIN Aa50 ON ab50item = aa50id "+ RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50codigoFinal.adicionaControladorDeRegistro(pnlMpsItem.getControladores());
		controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50codigoFinal.adicionaComponente(lblab50naFinal, "aa50na");
		controleAb50codigoFinal.adicionaComponente(lblab50umuFinal, "ab50umu");
		controleAb50codigoFinal.adicionaComponente(lblab50umvFinal, "ab50umv");
		// Pairs the two range controllers as start and end, the same pair that is handed to
		// btlAb50 right after.
		ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
		// The button list is titled "Itens" and shows the code and description columns. It
		// receives both range controllers, so the list and the text fields work on the same range.
		btlAb50.configurarButtonList(
				this,
				"Itens",
				new String[]{"ab50codigo;C\u00f3digo","aa50na;Descri\u00e7\u00e3o"},
				controleAb50codigoInicial, controleAb50codigoFinal);
		
		controleAb50codigoNovo = new ControleDeNavegacao(
				Ab50.class,
				"INNER JOIN Aa50 ON ab50item = aa50id "+ RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50codigoNovo.adicionaControladorDeRegistro(pnlMpsNovo.getControladores());
		controleAb50codigoNovo.adicionaComponente(nvgAb50codigoNovo, "ab50codigo");
		controleAb50codigoNovo.adicionaComponente(lblab50naNovo, "aa50na");
		controleAb50codigoNovo.adicionaComponente(lblab50umuNovo, "ab50umu");
		controleAb50codigoNovo.adicionaComponente(lblab50umvNovo, "ab50umv");
		
		// The process lookup has no join and no company clause, unlike the Ab50 lookups. It binds
		// the code and the description label.
		controleAb73codigo = new ControleDeNavegacao(Ab73.class);
		controleAb73codigo.adicionaComponente(nvgAb73codigo, "ab73codigo");
		controleAb73codigo.adicionaComponente(lblAb73descr, "ab73descr");
		
		// The item range can only be Produto or Serviço. pnlMpsNovo keeps all three options, so
		// the new component may also be a Material.
		pnlMpsItem.removerRadio(ComponenteMultitec.TipoEntidade.MATERIAL);
		// Prefers Produto, falling back to Serviço, and sets initial focus on whichever is
		// clicked. If neither radio is enabled, nothing is clicked and no initial focus is set.
		if (pnlMpsItem.getRdoProduto().isEnabled()) {
			pnlMpsItem.getRdoProduto().doClick();
			super.setComponenteFocoInicial(pnlMpsItem.getRdoProduto());
		} else if (pnlMpsItem.getRdoServico().isEnabled()) {
			pnlMpsItem.getRdoServico().doClick();
			super.setComponenteFocoInicial(pnlMpsItem.getRdoServico());
		}
		// The focus order follows the screen from top to bottom: item range, process, new
		// component, quantities, then the button. Only pnlMpsNovo contributes a Material radio,
		// since the item panel's one was removed.
		super.setFocusOrder(pnlMpsItem.getRdoProduto(), pnlMpsItem.getRdoServico(), 
						nvgAb50codigoInicial, txtAb76formulaInicial, 
						nvgAb50codigoFinal, txtAb76formulaFinal, 
						nvgAb73codigo, 
						pnlMpsNovo.getRdoMaterial(), pnlMpsNovo.getRdoProduto(), pnlMpsNovo.getRdoServico(),
						nvgAb50codigoNovo, 
						txtAb76formulaComponenteNovo,
						txtFormulaFCIComponnenteNovo, chkQtdFixa,
						txtQuantidade, txtPercentualPerda,
						btnIncluir);
	}
	
	
	@Override
	protected void windowLoad() {
		if (pnlMpsNovo.getRdoMaterial().isEnabled()) {
			pnlMpsNovo.getRdoMaterial().doClick();
		} else if (pnlMpsNovo.getRdoProduto().isEnabled()) {
			pnlMpsNovo.getRdoProduto().doClick();
		} else if (pnlMpsNovo.getRdoServico().isEnabled()) {
			pnlMpsNovo.getRdoServico().doClick();
		}
		if (pnlMpsItem.getRdoProduto().isEnabled()) {
			pnlMpsItem.getRdoProduto().doClick();
		} else if (pnlMpsItem.getRdoServico().isEnabled()) {
			pnlMpsItem.getRdoServico().doClick();
		}
	}
	
	/**
	 * Each check shows a warning, moves focus to the offending field and returns, so only the
	 * first missing input is reported. Quantity, loss percentage and FCI formula are not checked
	 * here.
	 */
	private void btnIncluirActionPerformed(ActionEvent e) {
		try {
			if (nvgAb50codigoInicial.getValorString() == null) {
				Mensagem.exibirMensagem("Necess\u00e1rio informar o item INICIAL.", TipoMensagem.WARNING);
				nvgAb50codigoInicial.requestFocus();
				return;
			}
			if (nvgAb50codigoFinal.getValorString() == null) {
				Mensagem.exibirMensagem("Necess\u00e1rio informar o item FINAL.", TipoMensagem.WARNING);
				nvgAb50codigoFinal.requestFocus();
				return;
			}
			if (nvgAb50codigoNovo.getValorString() == null) {
				Mensagem.exibirMensagem("Necess\u00e1rio informar o componente NOVO.", TipoMensagem.WARNING);
				nvgAb50codigoNovo.requestFocus();
				return;
			}
			// The process is checked through the controller's record (getObjeto), not the text of
			// nvgAb73codigo. The code fields above are checked by their text.
			if (controleAb73codigo.getObjeto() == null) {
				Mensagem.exibirMensagem("Necess\u00e1rio informar o processo.", TipoMensagem.WARNING);
				nvgAb73codigo.requestFocus();
				return;
			}
			if (txtAb76formulaInicial.getValorInteger() == null) {
				Mensagem.exibirMensagem("Necess\u00e1rio informar a f\u00f3rmula do item INICIAL.", TipoMensagem.WARNING);
				txtAb76formulaInicial.requestFocus();
				return;
			}
			if (txtAb76formulaFinal.getValorInteger() == null) {
				Mensagem.exibirMensagem("Necess\u00e1rio informar a f\u00f3rmula do item FINAL.", TipoMensagem.WARNING);
				txtAb76formulaFinal.requestFocus();
				return;
			}
			if (txtAb76formulaComponenteNovo.getValorInteger() == null) {
				Mensagem.exibirMensagem("Necess\u00e1rio informar a f\u00f3rmula do componente NOVO.", TipoMensagem.WARNING);
				txtAb76formulaComponenteNovo.requestFocus();
				return;
			}
			// MPS: 0 = Material, 1 = Produto, 2 = Servico
			if ((pnlMpsNovo.getSelectedMPS() == 1) && 
					(txtAb76formulaComponenteNovo.getValorInteger() > 0) && 
					ab76Dao.findByUniqueKey(controleAb50codigoNovo.getObjeto().getValorId(), txtAb76formulaComponenteNovo.getValorInteger()) == null) {
				// This warning appears only when all three parts of the condition above hold. The
				// new component must be Produto (MPS 1), its formula must be above 0, and
				// findByUniqueKey must return null for that component id and formula. For example,
				// Produto with formula 3 and no match stops here, while formula 0 or a Material or
				// Serviço component skips the lookup.
				Mensagem.exibirMensagem(
						"ATEN\u00c7\u00c3O... N\u00e3o existe a f\u00f3rmula "+ StringUtils.ajustarCampo(txtAb76formulaComponenteNovo.getValorInteger(), 2, '0', true) +
						" para o componente novo "+
						((pnlMpsNovo.getSelectedMPS() == 0)? "Material " : ((pnlMpsNovo.getSelectedMPS() == 1)? "Produto " : "Servi\u00e7o "))+
						 nvgAb50codigoNovo.getValorString(),
						TipoMensagem.WARNING);
				nvgAb50codigoNovo.requestFocus();
				return;
			}
			
			// Only an explicit NO_OPTION answer cancels. Any other value returned by the dialog
			// goes on to the processing step.
			if (Mensagem.exibirMensagem("Confirma a inclus\u00e3o de componente?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			// The work runs inside a MultitecSwingThread that shows the given waiting message. The
			// success message appears only when iniciaExecucao returns true.
			if (new MultitecSwingThread("Aguarde... Incluindo componente", true) {
				
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The business object receives this thread's control object, and execucao
					// declares ThreadCanceladaException. A cancellation can therefore come out of
					// the business call.
					CGS1010P3BO cgs1010p3Bo = ProcessoMultitec.factory.getCGS1010P3BO();
					cgs1010p3Bo.setControleThread(getControleThread());
					// Argument order: item MPS, range clause from btlAb50, start and end formulas,
					// process id, new component id, component formula, FCI formula, fixed-quantity
					// flag, quantity and loss percentage. Values not checked by the handler are
					// passed exactly as the fields return them.
					cgs1010p3Bo.incluirComponente(pnlMpsItem.getSelectedMPS(), btlAb50.getWhereInicialFinal(),
							txtAb76formulaInicial.getValorInteger(), txtAb76formulaFinal.getValorInteger(),
							controleAb73codigo.getObjeto().getValorId(), 
							controleAb50codigoNovo.getObjeto().getValorId(),
							txtAb76formulaComponenteNovo.getValorInteger(), txtFormulaFCIComponnenteNovo.getValorInteger(),
							chkQtdFixa.isSelected(), txtQuantidade.getValorDecimal(), txtPercentualPerda.getValorDecimal());
					// Returning true marks the run as successful, which leads to the success
					// message after iniciaExecucao.
					return true;
				}
				
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Inclus\u00e3o de componente realizada com sucesso!");
			}
		} catch (ValidacaoException ve) {
			// A ValidacaoException reaching this handler is shown as a plain warning with its own
			// message. Every other exception goes to TelaErro.trataErro with a generic heading.
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao incluir componente.");
		}
	}
	
	/**
	 * These getters return the widgets built in initComponents. Because the constructor calls it,
	 * they are set once construction finishes.
	 */
	public Label getLabel1() {
		return label1;
	}
	
	public Label getLabel4() {
		return label4;
	}
	
	public Panel getPanel1() {
		return panel1;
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
	
	public Label getLblab50umuInicial() {
		return lblab50umuInicial;
	}
	
	public Label getLblUsoInicial() {
		return lblUsoInicial;
	}
	
	public Label getLblab50umuFinal() {
		return lblab50umuFinal;
	}
	
	public Label getLblab50umvFinal() {
		return lblab50umvFinal;
	}
	
	public Label getLblab50umvInicial() {
		return lblab50umvInicial;
	}
	
	public Label getLblVendaInicial() {
		return lblVendaInicial;
	}
	
	public Label getLblFormulaDestino() {
		return lblFormulaDestino;
	}
	
	public TextFieldInteger getTxtAb76formulaInicial() {
		return txtAb76formulaInicial;
	}
	
	public Label getLabel2() {
		return label2;
	}
	
	public Label getLabel3() {
		return label3;
	}
	
	public TextFieldInteger getTxtAb76formulaFinal() {
		return txtAb76formulaFinal;
	}
	
	public ButtonList getBtlAb50() {
		return btlAb50;
	}
	
	public PanelRadioMPS getPnlMpsItem() {
		return pnlMpsItem;
	}
	
	public Panel getPanel3() {
		return panel3;
	}
	
	public Label getLabel8() {
		return label8;
	}
	
	public TextFieldNavegacao getNvgAb50codigoNovo() {
		return nvgAb50codigoNovo;
	}
	
	public Label getLblab50naNovo() {
		return lblab50naNovo;
	}
	
	public Label getLblab50umuNovo() {
		return lblab50umuNovo;
	}
	
	public Label getLblab50umvNovo() {
		return lblab50umvNovo;
	}
	
	public Label getLabel9() {
		return label9;
	}
	
	public Label getLabel10() {
		return label10;
	}
	
	public Label getLblFormulaDestino3() {
		return lblFormulaDestino3;
	}
	
	public TextFieldInteger getTxtAb76formulaComponenteNovo() {
		return txtAb76formulaComponenteNovo;
	}
	
	public PanelRadioMPS getPnlMpsNovo() {
		return pnlMpsNovo;
	}
	
	public Label getLabel6() {
		return label6;
	}
	
	public TextFieldDecimal getTxtQuantidade() {
		return txtQuantidade;
	}
	
	public Label getLabel7() {
		return label7;
	}
	
	public TextFieldDecimal getTxtPercentualPerda() {
		return txtPercentualPerda;
	}
	
	public Panel getPanel2() {
		return panel2;
	}
	
	public Label getLabel5() {
		return label5;
	}
	
	public TextFieldNavegacao getNvgAb73codigo() {
		return nvgAb73codigo;
	}
	
	public Label getLblAb73descr() {
		return lblAb73descr;
	}
	
	public Button getBtnIncluir() {
		return btnIncluir;
	}
	
	public CheckBox getChkQtdFixa() {
		return chkQtdFixa;
	}
	
	/**
	 * The controllers and the DAO returned by these getters are also created in initComponents,
	 * after the window is packed.
	 */
	public ControleDeNavegacao getControleAb50codigoInicial() {
		return controleAb50codigoInicial;
	}
	
	public ControleDeNavegacao getControleAb50codigoFinal() {
		return controleAb50codigoFinal;
	}
	
	public ControleDeNavegacao getControleAb50codigoNovo() {
		return controleAb50codigoNovo;
	}
	
	public ControleDeNavegacao getControleAb73codigo() {
		return controleAb73codigo;
	}
	
	public Ab76DAO getAb76Dao() {
		return ab76Dao;
	}
	
}
