/*
 * Edits Ab45 records on a TelaCadastro screen: a bank's identity and account fields plus the
 * settings for its remessa and retorno files. The base class drives the record cycle through the
 * exibirObjeto, operarTela and executaSalvar hooks filled here. parametros() rebuilds the remessa
 * grid from a fixed table of record and position rows chosen by the layout combo, and exibirObjeto
 * then lays stored Ab451 values onto matching rows, so the combo must be set first. Ocorrências
 * and motivos sit in two linked grids joined through each row's Instancia object, and
 * executaSalvar copies every field and grid row into the Ab45 before persisting it through
 * Ab45DAO.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaBotao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab451DAO;
import sam.dao.cgs.Ab45DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab451;
import sam.vo.cgs.Ab4511;
import sam.vo.cgs.Ab452;
import sam.vo.cgs.Ab453;
import sam.vo.cgs.Ab4531;
import sam.vo.cgs.Ab49;

/**
 * The suppressed warnings cover the raw List cast of the DAO result in exibirObjeto and the
 * unchecked cast of the options map value to List<Ab4511> in executaSalvar.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class CGS0505 extends TelaCadastro {
	// Code of the bank being edited, at most 4 characters. Losing focus runs the unique-key check
	// built by getWhereValidacaoUniqueKey. It is a different field from txtAb45Codigo, which picks
	// the centralizing bank.
	private TextFieldString txtAb45codigo;
	private Label lblAb45codigo;
	private TextFieldString txtAb45nome;
	private Label lblNome;
	private Label lblAb45numero;
	private TextFieldString txtAb45numero;
	private Label lblAb45agencia;
	private TextFieldString txtAb45agencia;
	private TextFieldString txtAb45digagencia;
	private Label lblAb45conta;
	private TextFieldString txtAb45conta;
	private TextFieldString txtAb45digconta;
	// Inactivation box. exibirObjeto puts the stored inactivation date into its caption, and
	// executaSalvar turns its state into ab45di, keeping an existing date rather than replacing
	// it.
	private CheckBox chkAb45di;
	private Label lblAb45layout;
	private ComboBox cmbAb45layout;
	private Label lblAb45localarq;
	private TextFieldArquivo txtAb45localarqrem;
	private Panel panel1;
	private TabbedPane tabParametros;
	private Panel panel2;
	private ScrollPane scrollPane1;
	// Remessa grid: one row per configurable position of the chosen layout. Rows come only from
	// parametros(), since inclusion, deletion and sorting are switched off in initComponents.
	private Spread sprAb451sRem;
	private Label label4;
	private Panel panel3;
	private Panel panel7;
	private Panel panel8;
	// Saved by executaSalvar as 1 or 0 in ab45carteira; chkAb45tipoDoc, chkAb45motivo and
	// chkAb45operacao are saved the same way in ab45tipodoc, ab45motivo and ab45operacao.
	private CheckBox chkAb45carteira;
	private CheckBox chkAb45tipoDoc;
	// Shown as the first element of the combination but never read by executaSalvar and never
	// written by exibirObjeto; operarTela keeps it disabled.
	private CheckBox chkOcorrencia;
	private ScrollPane scrollPane5;
	// Conteúdo grid: each row becomes one Ab452 holding a content string, a description and the
	// Ab49 chosen in the Cód. Lcto column.
	private Spread sprAb452s;
	private Label label5;
        private CheckBox chkAb45motivo;
        private CheckBox chkAb45operacao;
	private Panel panel9;
	private ScrollPane scrollPane6;
	// Ocorrências grid, one Ab453 per row. Clicking a row replaces the contents of sprAb4531s with
	// that ocorrência's motivos.
	private Spread sprAb453s;
	private Panel panel10;
	private ScrollPane scrollPane7;
	// Motivos of one ocorrência. Edits here reach the Ab453 only when Fixar is pressed; clicking
	// another ocorrência clears this grid and unfixed edits are lost.
	private Spread sprAb4531s;
	private Button btnComporAb4531s;
	private Label lblAb45localarq2;
	private TextFieldArquivo txtAb45localarqret;
	private Label label3;
	private TextFieldString txtAb45extrem;
	private Panel panel4;
	private ScrollPane scrollPane2;
	private TextArea txtAb45msgbol;
	private Panel panel5;
	private ScrollPane scrollPane3;
	private TextArea txtAb45historico;
	private Label label2;
	private Panel panel6;
	private CheckBox chkAb45gerardv;
	// Nosso número choice. exibirObjeto selects by the stored number at the start of the item text
	// and executaSalvar reads it back with getStartNumber(1).
	private ComboBox cmbAb45nossonum;
	private Label label1;
	// Navigation field for the centralizing bank, another Ab45 chosen by code through
	// controleAb45bcoC. When it is left empty, executaSalvar makes the saved bank its own
	// centralizer.
	private TextFieldNavegacao txtAb45Codigo;
	private Label lblAb45nome;
	private Label lblDa10idmcheque;
	// Path of the boleto .jasper file, saved unchanged into ab45idmboleto.
	private TextFieldArquivo txtAb45idmboleto;
	private Label labelDa02port;
	// Portador code, bound to an Ab02 through controleAb45port; lblAb02descr shows the matching
	// name.
	private TextFieldNavegacao txtAb45port;
	private Label lblAb02descr;
	private Label labelDa02oper;
	// Operação code, bound to an Ab19 through controleAb45oper, whose lookup is limited to
	// ab19grupo 1.
	private TextFieldNavegacao txtAb45oper;
	private Label lblAb19descr;
        
	// DAOs fetched from RootDAO.factory near the end of initComponents: aa131dao supplies the
	// combo legends in windowLoad, ab451dao the stored remessa rows in exibirObjeto, ab45dao the
	// saves in executaSalvar.
	private Aa131DAO aa131dao;
	private Ab45DAO ab45dao;
	private Ab451DAO ab451dao;
	// Remessa options per grid row, keyed by row index under the single column "ab4511s".
	// parametros() clears it whenever the grid is rebuilt, the Opções dialog receives it with the
	// clicked row index, and executaSalvar reads entry i for grid row i.
	private MultiKeyMap mapOpcoesRemessa;
	private MultiKeyMap mapOpcoesRetorno;
		
	// Navigation controls: each ties code and description components to one entity type.
	// exibirObjeto sets them by id and executaSalvar reads the chosen entity from getObjeto().
	// controleAb49 is tied to two columns of sprAb452s instead of standalone fields.
	private ControleDeNavegacao controleAb45bcoC;
        private ControleDeNavegacao controleAb49;
		private ControleDeNavegacao controleAb45port;
	private ControleDeNavegacao controleAb45oper;
	
	
    // Action behind the Opções button column of the remessa grid; it hands the click to
    // do_botaoOpcoesRemessa_ActionPerformed, which works on the grid's selected row.
    private Action botaoOpcoesRemessaAction = new AbstractAction(){
    	public void actionPerformed(ActionEvent e) {do_botaoOpcoesRemessa_ActionPerformed(e);}
    };
    
    
	// Passes a blank Ab45 and two field lists to TelaCadastro. Each entry is an ab45 property name
	// and its caption separated by ';'; the second list adds a third token, C for ab45codigo and N
	// for all the others.
	public CGS0505(Frame parent) {
		super(parent, 
			new Ab45(), 
			new String[]{
				"ab45codigo;C\u00F3digo",
				"ab45nome;Nome",
				"ab45numero;N\u00FAmero do banco",
				"ab45agencia;Ag\u00EAncia",
				"ab45digagencia;D\u00EDgito Ag.", 
				"ab45conta;Conta",
				"ab45digconta;D\u00EDgito Cta"},
			new String[]{
				"ab45codigo;C\u00F3digo;C",
				"ab45nome;Nome;N",
				"ab45numero;N\u00FAmero do banco;N",
				"ab45agencia;Ag\u00EAncia;N",
				"ab45digagencia;D\u00EDgito Ag.;N",
				"ab45conta;Conta;N",
				"ab45digconta;D\u00EDgito Cta;N"});
		setTitle("CGS0505 - Bancos");
		initComponents();
		// Runs after initComponents, so this fixed 1024 by 768 window at 100,100 replaces both the
		// size from pack() and the position from setLocationRelativeTo.
		setBounds(100, 100, 1024, 768);
	}

	// Creates every widget, places each at fixed coordinates in null layouts, then fetches the
	// DAOs and sets up the navigation controls, grid columns and focus order. The widgets are all
	// created first because the listeners, controls and focus order below refer to them.
	protected void initComponents() {
				txtAb45codigo = new TextFieldString();
				lblAb45codigo = new Label();
				txtAb45nome = new TextFieldString();
				lblNome = new Label();
				lblAb45numero = new Label();
				txtAb45numero = new TextFieldString();
				lblAb45agencia = new Label();
				txtAb45agencia = new TextFieldString();
				txtAb45digagencia = new TextFieldString();
				lblAb45conta = new Label();
				txtAb45conta = new TextFieldString();
				txtAb45digconta = new TextFieldString();
				chkAb45di = new CheckBox();
				lblAb45layout = new Label();
				cmbAb45layout = new ComboBox();
				lblAb45localarq = new Label();
				txtAb45localarqrem = new TextFieldArquivo();
				panel1 = new Panel();
				tabParametros = new TabbedPane();
				panel2 = new Panel();
				scrollPane1 = new ScrollPane();
				sprAb451sRem = new Spread();
				label4 = new Label();
				panel3 = new Panel();
				panel7 = new Panel();
				panel8 = new Panel();
				chkAb45carteira = new CheckBox();
				chkAb45tipoDoc = new CheckBox();
				chkOcorrencia = new CheckBox();
				scrollPane5 = new ScrollPane();
				sprAb452s = new Spread();
				label5 = new Label();
				chkAb45motivo = new CheckBox();
                chkAb45operacao = new CheckBox();
				panel9 = new Panel();
				scrollPane6 = new ScrollPane();
				sprAb453s = new Spread();
				panel10 = new Panel();
				scrollPane7 = new ScrollPane();
				sprAb4531s = new Spread();
				btnComporAb4531s = new Button();
				lblAb45localarq2 = new Label();
				txtAb45localarqret = new TextFieldArquivo();
				label3 = new Label();
				txtAb45extrem = new TextFieldString();
				panel4 = new Panel();
				scrollPane2 = new ScrollPane();
				txtAb45msgbol = new TextArea();
				panel5 = new Panel();
				scrollPane3 = new ScrollPane();
				txtAb45historico = new TextArea();
				label2 = new Label();
				panel6 = new Panel();
				chkAb45gerardv = new CheckBox();
				cmbAb45nossonum = new ComboBox();
				label1 = new Label();
				txtAb45Codigo = new TextFieldNavegacao();
				lblAb45nome = new Label();
				lblDa10idmcheque = new Label();
				txtAb45idmboleto = new TextFieldArquivo();
				labelDa02port = new Label();
				txtAb45port = new TextFieldNavegacao();
				lblAb02descr = new Label();
				labelDa02oper = new Label();
				txtAb45oper = new TextFieldNavegacao();
				lblAb19descr = new Label();
				
				// Null layout: every component needs explicit bounds, and since such a container
				// reports no useful preferred size, each panel's preferred size is computed by
				// hand in the blocks below.
				Container contentPane = getContentPane();
				contentPane.setLayout(null);
				
				
				txtAb45codigo.setMaxLength(4);
				// Leaving the code field triggers the unique-key check at once, before the user
				// reaches Salvar.
				txtAb45codigo.addFocusListener(new FocusAdapter() {
					public void focusLost(FocusEvent e) {
						txtAb45codigoFocusLost(e);
					}
				});
				contentPane.add(txtAb45codigo);
				txtAb45codigo.setBounds(40, 2, 36, 21);
				
				
				lblAb45codigo.setText("C\u00F3digo");
				contentPane.add(lblAb45codigo);
				lblAb45codigo.setBounds(4, 9, 35, 14);
				
				
				txtAb45nome.setMaxLength(25);
				contentPane.add(txtAb45nome);
				txtAb45nome.setBounds(114, 2, 183, 21);
				
				
				lblNome.setText("Nome");
				contentPane.add(lblNome);
				lblNome.setBounds(84, 9, 28, 14);
				
				
				lblAb45numero.setText("N\u00FAmero");
				contentPane.add(lblAb45numero);
				lblAb45numero.setBounds(303, 9, 37, 14);
				
				
				txtAb45numero.setMaxLength(4);
				contentPane.add(txtAb45numero);
				txtAb45numero.setBounds(343, 2, 36, 21);
				
				
				lblAb45agencia.setText("Ag\u00EAncia");
				contentPane.add(lblAb45agencia);
				lblAb45agencia.setBounds(385, 9, 38, 14);
				
				
				txtAb45agencia.setMaxLength(10);
				contentPane.add(txtAb45agencia);
				txtAb45agencia.setBounds(427, 2, 78, 21);
				
				
				txtAb45digagencia.setMaxLength(2);
				contentPane.add(txtAb45digagencia);
				txtAb45digagencia.setBounds(508, 2, 22, 21);
				
				
				lblAb45conta.setText("Conta");
				contentPane.add(lblAb45conta);
				lblAb45conta.setBounds(535, 9, 29, 14);
				
				
				txtAb45conta.setMaxLength(15);
				contentPane.add(txtAb45conta);
				txtAb45conta.setBounds(568, 2, 113, 21);
				
				
				txtAb45digconta.setMaxLength(2);
				contentPane.add(txtAb45digconta);
				txtAb45digconta.setBounds(684, 2, 22, 21);
				
				
				chkAb45di.setText("Inativar");
				chkAb45di.setHorizontalAlignment(SwingConstants.RIGHT);
				// Marks this box for the base screen as the inactivation box; its caption is
				// rewritten by exibirObjeto.
				chkAb45di.setCheckDeInativacao(true);
				contentPane.add(chkAb45di);
				chkAb45di.setBounds(715, 5, 295, 18);
				
				
				lblAb45layout.setText("Identifica\u00E7\u00E3o dos layouts");
				contentPane.add(lblAb45layout);
				lblAb45layout.setBounds(4, 132, 120, 14);
				
				
				// Each change of layout calls parametros(), which rebuilds the remessa grid and
				// drops any Conteúdo typed, any row Instancia and all row options.
				cmbAb45layout.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						cmbAb45layoutActionPerformed(e);
					}
				});
				contentPane.add(cmbAb45layout);
				cmbAb45layout.setBounds(170, 125, 538, 21);
				
				
				lblAb45localarq.setText("Local dos arquivos txt de remessa");
				contentPane.add(lblAb45localarq);
				lblAb45localarq.setBounds(4, 58, 164, 14);
				
				
				contentPane.add(txtAb45localarqrem);
				txtAb45localarqrem.setBounds(170, 52, 538, 20);
				
				
				// Outer titled panel holding the Remessa and Retorno tabs.
				panel1.setBorder(new TitledBorder(null, "Par\u00E2metros", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel1.setLayout(null);
				
				
				panel2.setLayout(null);
				
				
				scrollPane1.setViewportView(sprAb451sRem);
				
				panel2.add(scrollPane1);
				scrollPane1.setBounds(1, 0, 992, 305);
				
				
				label4.setText("Par\u00E2metros com \"Conte\u00FAdo Din\u00E2mico\" relacionar em \"Op\u00E7\u00F5es\" \u00E0 lista de valores separados por ; (ponto e v\u00EDrgula). ");
				panel2.add(label4);
				label4.setBounds(3, 306, 752, label4.getPreferredSize().height);
				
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
				
				// Tab 0; its mnemonic E is set near the end of initComponents, after the tabs
				// exist.
				tabParametros.addTab("Remessa", panel2);
				
				
				panel3.setLayout(null);
				
				panel7.setLayout(null);
				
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

				panel3.add(panel7);
				// panel7 is placed at 855,10 with the size from the block above.
				panel7.setBounds(new Rectangle(new Point(855, 10), panel7.getPreferredSize()));
				
				
				panel8.setBorder(new TitledBorder(null, "Combina\u00E7\u00E3o de Campos do Retorno para Envio ao Movimento Financeiro", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel8.setLayout(null);
				
				
				// The combination boxes share one row at y 14; chkOcorrencia sits first at x 6 and
				// the others follow at x 117, 200, 315 and 395, matching the 1º to 5º numbering in
				// their captions.
				chkAb45carteira.setText("2\u00BA: Carteira");
				panel8.add(chkAb45carteira);

				chkAb45carteira.setBounds(117, 14, chkAb45carteira.getPreferredSize().width, 16);
				
				
				chkAb45tipoDoc.setText("3\u00BA: Tipo de docto");
				panel8.add(chkAb45tipoDoc);
				chkAb45tipoDoc.setBounds(200, 14, chkAb45tipoDoc.getPreferredSize().width, 16);
                                
                                
                                chkOcorrencia.setText("1\u00BA: Ocorr\u00EAncia");
				chkOcorrencia.setEnabled(false);
				// Starts selected and stays disabled, so the Ocorrência part always appears
				// chosen.
				chkOcorrencia.setSelectDefault(true);
				panel8.add(chkOcorrencia);
                                
				chkOcorrencia.setBounds(6, 14, 104, 16);
				
				
				scrollPane5.setViewportView(sprAb452s);
				
				panel8.add(scrollPane5);
				scrollPane5.setBounds(6, 32, 475, 236);
				
				
				// Describes the format for Conteúdo in sprAb452s; executaSalvar saves those values
				// as typed and does not check them against it.
				label5.setText("<html>Os campos que ir\u00E3o compor o Conte\u00FAdo devem ser cadastrados com o tamanho exato e separados pelo caract\u00E9r '<b>;</b>'. <b>Exemplo:</b> Ocorr\u00EAncia + Tipo Doc: 06;01001 ou Somente ocorr\u00EAncia: 06<br>Caso a combina\u00E7\u00E3o n\u00E3o seja informada, ser\u00E1 considerado somente a ocorr\u00EAncia.</html>");
				panel8.add(label5);
				label5.setBounds(5, 268, 478, 47);
                                
                                
                                        chkAb45motivo.setText("4\u00BA: Motivo");
                                        panel8.add(chkAb45motivo);

                                        chkAb45motivo.setBounds(315, 14, chkAb45motivo.getPreferredSize().width, 16);
                                        
                                        chkAb45operacao.setText("5\u00BA Opera\u00E7\u00E3o");
                                        panel8.add(chkAb45operacao);
                                        chkAb45operacao.setBounds(395, 14, 86, 16);
	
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

				panel3.add(panel8);
				// panel8's position and size are set explicitly here; the computed preferred size
				// above does not move it.
				panel8.setBounds(507, 0, 487, 319);
				
				
				panel9.setBorder(new TitledBorder(null, "Ocorr\u00EAncias", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel9.setLayout(null);
				
				// A click on the ocorrências grid reloads the motivos grid for the selected row.
				sprAb453s.addMouseListener(new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						sprAb453sMouseClicked(e);
					}
				});
				scrollPane6.setViewportView(sprAb453s);
				
				panel9.add(scrollPane6);
				scrollPane6.setBounds(5, 13, 494, 172);
				
				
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
				
				panel3.add(panel9);
				panel9.setBounds(1, 0, 504, 190);
				
				
				panel10.setBorder(new TitledBorder(null, "Motivos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel10.setLayout(null);
				
				
				scrollPane7.setViewportView(sprAb4531s);
				
				panel10.add(scrollPane7);
				scrollPane7.setBounds(5, 20, 493, 102);
				
				
				// Fixar writes the motivos grid into the selected ocorrência's Ab453.
				btnComporAb4531s.setText("Fixar");
				btnComporAb4531s.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnComporAb4531sActionPerformed(e);
					}
				});
				panel10.add(btnComporAb4531s);
				btnComporAb4531s.setBounds(420, 1, 75, 18);
				
				
{ // compute preferred size
	Dimension preferredSize = new Dimension();
	for(int i = 0; i < panel10.getComponentCount(); i++) {
		Rectangle bounds = panel10.getComponent(i).getBounds();
		preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
	}
	Insets insets = panel10.getInsets();
	preferredSize.width += insets.right;
	preferredSize.height += insets.bottom;
	panel10.setMinimumSize(preferredSize);
	panel10.setPreferredSize(preferredSize);
}
				
				panel3.add(panel10);
				panel10.setBounds(1, 191, 504, 128);
				
				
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
				
				// Tab 1; its mnemonic R is set near the end of initComponents.
				tabParametros.addTab("Retorno", panel3);
				
				panel1.add(tabParametros);
				tabParametros.setBounds(5, 13, 998, 347);
				
				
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
				
				contentPane.add(panel1);
				panel1.setBounds(2, 283, 1009, 366);
				
				
				lblAb45localarq2.setText("Local dos arquivos txt de retorno");
				contentPane.add(lblAb45localarq2);
				lblAb45localarq2.setBounds(4, 82, 164, 14);
				
				
				contentPane.add(txtAb45localarqret);
				txtAb45localarqret.setBounds(170, 76, 538, 20);
				
				
				label3.setText("Extens\u00E3o do arquivo de remessa");
				contentPane.add(label3);
				label3.setBounds(new Rectangle(new Point(716, 30), label3.getPreferredSize()));
				
				
				txtAb45extrem.setMaxLength(3);
				contentPane.add(txtAb45extrem);
				// At most 3 characters. When executaSalvar gets null from this field it saves
				// "txt" instead.
				txtAb45extrem.setBounds(876, 25, 28, txtAb45extrem.getPreferredSize().height);
				
				
				panel4.setBorder(new TitledBorder(null, "Mensagem para boleto", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel4.setLayout(null);
				
				
				scrollPane2.setViewportView(txtAb45msgbol);
				
				panel4.add(scrollPane2);
				scrollPane2.setBounds(5, 15, 491, 115);
				
				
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
				
				contentPane.add(panel4);
				panel4.setBounds(2, 148, 501, 136);
				
				
				panel5.setBorder(new TitledBorder(null, "Hist\u00F3rico para remessa", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel5.setLayout(null);
				
				
				scrollPane3.setViewportView(txtAb45historico);
				
				panel5.add(scrollPane3);
				scrollPane3.setBounds(5, 15, 497, 102);
				
				
				// The $start;end placeholder is only explained here; executaSalvar stores the
				// historico text as typed.
				label2.setText("<html><b>$Pos.Inicial ; Pos.Final Ex: $001;110</b> ser\u00E1 substitu\u00EDdo pelo conte\u00FAdo das respectivas posi\u00E7\u00F5es </html>");
				panel5.add(label2);
				label2.setBounds(5, 119, 498, 14);
				
				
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
				
				contentPane.add(panel5);
				panel5.setBounds(504, 148, 507, 136);
				
				
				panel6.setBorder(new TitledBorder(null, "Nosso N\u00FAmero", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel6.setLayout(null);
				
				
				chkAb45gerardv.setText("Gerar d\u00EDgito verificador");
				panel6.add(chkAb45gerardv);
				chkAb45gerardv.setBounds(9, 36, 193, 17);
				
				
				panel6.add(cmbAb45nossonum);
				cmbAb45nossonum.setBounds(9, 14, 276, 21);
				
				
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
				
				contentPane.add(panel6);
				panel6.setBounds(715, 44, 294, 56);
				
				
				label1.setText("Banco centralizador para remessa");
				contentPane.add(label1);
				label1.setBounds(new Rectangle(new Point(4, 34), label1.getPreferredSize()));
				
				
				// Code of the centralizing bank, limited to 4 characters like the bank's own code.
				txtAb45Codigo.setMaxLength(4);
				contentPane.add(txtAb45Codigo);
				txtAb45Codigo.setBounds(170, 27, 58, 21);
				
				
				lblAb45nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
				contentPane.add(lblAb45nome);
				lblAb45nome.setBounds(230, 27, 477, 21);
				
				
				lblDa10idmcheque.setText("Arquivo .Jasper de IDM do boleto");
				contentPane.add(lblDa10idmcheque);
				lblDa10idmcheque.setBounds(5, 107, 164, 14);
				
				contentPane.add(txtAb45idmboleto);
				txtAb45idmboleto.setBounds(170, 100, 538, 21);
				
				
				labelDa02port.setText("Portador");
				contentPane.add(labelDa02port);
				labelDa02port.setBounds(716, 107, 42, 14);
				
				
				txtAb45port.setMaxLength(4);
				contentPane.add(txtAb45port);
				txtAb45port.setBounds(765, 101, 58, 20);
				
				
				lblAb02descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
				contentPane.add(lblAb02descr);
				lblAb02descr.setBounds(825, 101, 179, 20);
				
				
				labelDa02oper.setText("Opera\u00E7\u00E3o");
				contentPane.add(labelDa02oper);
				labelDa02oper.setBounds(716, 132, 47, 14);
				
				
				txtAb45oper.setMaxLength(2);
				contentPane.add(txtAb45oper);
				txtAb45oper.setBounds(765, 126, 49, 20);
				
				
				lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
				contentPane.add(lblAb19descr);
				lblAb19descr.setBounds(816, 126, 188, 20);
				
				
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
		
		// pack sizes the dialog to the content pane size computed above; the constructor then
		// overrides it with setBounds.
		pack();
		
		setLocationRelativeTo(getOwner());
		// The DAOs must be set before windowLoad and exibirObjeto run, since both call them.
		aa131dao = RootDAO.factory.getAa131DAO();
		ab45dao = RootDAO.factory.getAb45DAO();
		ab451dao = RootDAO.factory.getAb451DAO();
		
		// Keyboard mnemonics: E selects Remessa (tab 0) and R selects Retorno (tab 1).
		tabParametros.setMnemonicAt(0, KeyEvent.VK_E);
	        tabParametros.setMnemonicAt(1, KeyEvent.VK_R);
		// Both maps use the single column "ab4511s"; executaSalvar reads the remessa map with that
		// same column name, so the two must stay equal.
		mapOpcoesRemessa = new MultiKeyMap("ab4511s");
		mapOpcoesRetorno = new MultiKeyMap("ab4511s");
		
		// The remessa and retorno location fields accept directories only, not files.
		txtAb45localarqrem.setDialogMode(JFileChooser.DIRECTORIES_ONLY);
		txtAb45localarqret.setDialogMode(JFileChooser.DIRECTORIES_ONLY);

		// Binds the centralizer field to ab45codigo and its label to ab45nome, so picking a code
		// fills the name beside it.
		controleAb45bcoC = new ControleDeNavegacao(Ab45.class);
		controleAb45bcoC.adicionaComponente(txtAb45Codigo, "ab45codigo");
		controleAb45bcoC.adicionaComponente(lblAb45nome, "ab45nome");
		
		// Binds the portador field to ab02codigo and the description label to ab02nome.
		controleAb45port = new ControleDeNavegacao(Ab02.class);
		controleAb45port.adicionaComponente(txtAb45port, "ab02codigo");
		controleAb45port.adicionaComponente(lblAb02descr, "ab02nome");
		
		controleAb45oper = new ControleDeNavegacao(Ab19.class) {
		
			// Limits operação lookups to Ab19 rows with ab19grupo equal to 1, ANDed with the
			// standard filter for this client/server id from RootDAO.getWherePadrao.
			public ParametrosWhere getWhereNavegacao(Integer consulta) {
				return ParametrosWhere.createWhere(
					"ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0505.this.getIdClientServer()),
					"grupo",
					Integer.valueOf(1));
			}
		};
		controleAb45oper.adicionaComponente(txtAb45oper, "ab19codigo");
		controleAb45oper.adicionaComponente(lblAb19descr, "ab19descr");
		
		// Remessa grid columns. Registro (0 to 9), Pos. Inicial, Pos. Final (0 to 999), Descrição
		// and Tamanho come from the layout table and are read-only; only Conteúdo, up to 50
		// characters, is typed by the user.
		sprAb451sRem.adicionaColuna(
			new ColunaInteger(false, true, 0L, 9L).setNome("Registro").setLarguraTexto(7).setEditavel(false));
		sprAb451sRem.adicionaColuna(
			new ColunaInteger(false, true, 0L, 999L).setNome("Pos. Inicial").setLarguraTexto(8).setEditavel(false));
		sprAb451sRem.adicionaColuna(
			new ColunaInteger(false, true, 0L, 999L).setNome("Pos. Final").setLarguraTexto(8).setEditavel(false));
		sprAb451sRem.adicionaColuna(
			new ColunaString(100).setNome("Descri\u00E7\u00E3o").setLarguraTexto(100 ).setLarguraTexto(60).setEditavel(false));
		sprAb451sRem.adicionaColuna(
			new ColunaInteger(false, true, 0L, 999L).setNome("Tamanho").setLarguraTexto(7).setEditavel(false));
		sprAb451sRem.adicionaColuna(
			new ColunaString(50).setNome("Conte\u00FAdo").setLarguraTexto(50));
		// The Opções column is a button per row running botaoOpcoesRemessaAction; Instancia holds
		// the row's Ab451 once one exists.
		sprAb451sRem.adicionaColuna(
			new ColunaBotao("Cadastrar", botaoOpcoesRemessaAction).setNome("Op\u00E7\u00F5es"));
		sprAb451sRem.adicionaColuna(
			new ColunaInstancia().setNome("Instancia"));
		// Keeping rows fixed keeps grid row i aligned with entry i of mapOpcoesRemessa and with
		// the row order that parametros() produced, which exibirObjeto and executaSalvar both rely
		// on.
		sprAb451sRem.setPermiteExclusao(false);
		sprAb451sRem.setPermiteInclusao(false);
		sprAb451sRem.setPermiteOrdenacao(false);
		sprAb451sRem.configuraSpread();
		
		// Conteúdo grid columns: Conteúdo up to 15 characters, Descrição up to 200, Cód. Lcto as a
		// navigation cell, Nome read-only and filled by controleAb49, and Instancia holding the
		// row's Ab452.
		sprAb452s.adicionaColuna(
				new ColunaString(15).setNome("Conte\u00FAdo").setLarguraTexto(15));
		sprAb452s.adicionaColuna(
			new ColunaString(200).setNome("Descri\u00E7\u00E3o").setLarguraTexto(30));
		sprAb452s.adicionaColuna(
				new ColunaNavegacao(new TextFieldString(3,true)).setNome("C\u00f3d. Lcto").setLarguraTexto(8));
		sprAb452s.adicionaColuna(
			new ColunaString(35).setNome("Nome").setLarguraTexto(26).setEditavel(false));
			
		sprAb452s.adicionaColuna(
			new ColunaInstancia().setNome("Instancia"));
		sprAb452s.configuraSpread();
		
		controleAb49 = new ControleDeNavegacao(Ab49.class) {
		
			public ParametrosWhere getWhereNavegacao(Integer consulta) {
				// Limits the Cód. Lcto lookup to Ab49 rows whose ab49oper is 2, 3, 4, 5, 6 or 7,
				// ANDed with the standard filter for this client/server id.
				return ParametrosWhere.createWhere(
					"ab49oper IN (2, 3, 4, 5, 6, 7) " + RootDAO.getWherePadrao("AND", Ab49.class, CGS0505.this.getIdClientServer()));
			}
		};
		// Ties controleAb49 to the Cód. Lcto column for ab49codigo and to Nome for ab49descr;
		// exibirObjeto sets it per row with setObjetoIdSpread and executaSalvar reads it with
		// getObjetoInSpread.
		controleAb49.adicionaComponente(sprAb452s, "ab49codigo", "C\u00f3d. Lcto", true);
		controleAb49.adicionaComponente(sprAb452s, "ab49descr", "Nome");
		
		// Ocorrências grid: a code up to 5 characters, a description up to 200, and the Ab453 in
		// Instancia.
		sprAb453s.adicionaColuna(
			new ColunaString(5).setNome("C\u00F3digo").setLarguraTexto(6));
		sprAb453s.adicionaColuna(
			new ColunaString(200).setNome("Descri\u00E7\u00E3o").setLarguraTexto(50));
		sprAb453s.adicionaColuna(
				new ColunaInstancia().setNome("Instancia"));
		sprAb453s.configuraSpread();
		
		// Motivos grid with the same three columns, holding Ab4531 objects in Instancia.
		sprAb4531s.adicionaColuna(
			new ColunaString(5).setNome("C\u00F3digo").setLarguraTexto(6));
		sprAb4531s.adicionaColuna(
			new ColunaString(200).setNome("Descri\u00E7\u00E3o").setLarguraTexto(50));
		sprAb4531s.adicionaColuna(
				new ColunaInstancia().setNome("Instancia"));
		sprAb4531s.configuraSpread();
		
		super.setComponenteFocoDefault(txtAb45codigo);
		// Tab order runs through the header fields, the combos, the portador and operação fields,
		// the two text areas, then the remessa grid and the ocorrências grid.
		super.setFocusOrder(
			txtAb45codigo,
			txtAb45nome,
			txtAb45numero,
			txtAb45agencia,
			txtAb45digagencia,
			txtAb45conta,
			txtAb45digconta,
			txtAb45Codigo,
			txtAb45localarqrem,
			txtAb45extrem,
			txtAb45localarqret,
			txtAb45idmboleto,
			cmbAb45layout,
			cmbAb45nossonum,
			chkAb45gerardv,
			txtAb45port,
			txtAb45oper,
			txtAb45msgbol,
			txtAb45historico,
			sprAb451sRem,
			sprAb453s);
		super.setExibeControleThread(true);
		
	}

	// Fills the two combos from aa131dao legends named "ab45nossonum" and "ab45layout"; both are
	// later matched by the number at the start of each item's text.
	@Override
	protected void windowLoad() {
		cmbAb45nossonum.addItens(aa131dao.findLegendaByNome("ab45nossonum"));
		cmbAb45layout.addItens(aa131dao.findLegendaByNome("ab45layout"));
	}

	// Adjusts the screen to the operation the base class reports. Only operation "i" enables the
	// layout combo, so on every other operation the layout of a stored record stays fixed and its
	// saved rows keep matching the grid.
	@Override
	protected void operarTela() {
		// Disabled again on every operation so the Ocorrência box never becomes editable.
		chkOcorrencia.setEnabled(false);
		
		// For "i" the remessa grid is cleared and rebuilt for whatever layout the combo shows,
		// with no stored values.
		if(super.getOperacao().equals("i")) {
			sprAb451sRem.apagarSpread();
			parametros();
			cmbAb45layout.setHabilitado(true);
		}
		else {
			cmbAb45layout.setHabilitado(false);
		}
		
		// For "c" the ocorrências grid stays enabled, so rows can be clicked to see motivos, while
		// every cell is locked against editing.
		if(super.getOperacao().equals("c")) {
			sprAb453s.setHabilitado(true);
			sprAb453s.setDisableAllCells(true);
		}
		else {
			sprAb453s.setDisableAllCells(false);
		}
	}

	// Loads an Ab45 into the screen. The layout combo is set before parametros() rebuilds the
	// remessa grid, and stored Ab451 values are laid on afterwards; reversing those steps would
	// leave the grid built for the previous layout. Conteúdos, ocorrências and the first
	// ocorrência's motivos are then listed sorted by code.
	@Override
	protected void exibirObjeto(EntidadeMultitec vo) {
		Ab45 ab = (Ab45) vo;
		txtAb45codigo.setValor(ab.getAb45codigo());
		txtAb45nome.setValor(ab.getAb45nome());
		txtAb45numero.setValor(ab.getAb45numero());
		txtAb45agencia.setValor(ab.getAb45agencia());
		txtAb45digagencia.setValor(ab.getAb45digagencia());
		txtAb45conta.setValor(ab.getAb45conta());
		txtAb45digconta.setValor(ab.getAb45digconta());
		// A null centralizer, portador or operação passes a null id, leaving the matching field
		// empty.
		controleAb45bcoC.setObjetoIdTextFieldNavegacao(ab.getAb45() == null ? null : ab.getAb45().getAb45id());
		txtAb45msgbol.setValor(ab.getAb45msgbol());
		// Selects the nosso número item whose text starts with the stored number, matched on 1
		// character; the layout below is matched on 3.
		cmbAb45nossonum.setSelectedByStartText(ab.getAb45nossonum(), 1);
		// Checked only when the stored flag equals 1; any other value leaves it unchecked.
		chkAb45gerardv.setSelected(ab.getAb45gerardv().equals(1));
		controleAb45port.setObjetoIdTextFieldNavegacao(ab.getAb02() == null ? null : ab.getAb02().getAb02id());
		controleAb45oper.setObjetoIdTextFieldNavegacao(ab.getAb19() == null ? null : ab.getAb19().getAb19id());
		txtAb45historico.setValor(ab.getAb45historico());
		
		txtAb45idmboleto.setValor(ab.getAb45idmboleto());
		
		txtAb45localarqrem.setValor(ab.getAb45localarqrem());
		txtAb45localarqret.setValor(ab.getAb45localarqret());
		txtAb45extrem.setValor(ab.getAb45extrem());
		chkAb45carteira.setSelected(ab.getAb45carteira().intValue()==1);
		chkAb45tipoDoc.setSelected(ab.getAb45tipodoc().intValue()==1);
                chkAb45motivo.setSelected(ab.getAb45motivo().intValue()==1);
                chkAb45operacao.setSelected(ab.getAb45operacao().intValue()==1);
		// The layout must be selected here, before parametros() below reads the combo to build the
		// grid.
		cmbAb45layout.setSelectedByStartText(ab.getAb45layout(), 3);
		
		txtNivel.setValor(ab.getAb45nv());
		// A set inactivation date both checks the box and shows the date as dd/MM/yyyy in its
		// caption, for example "Inativado em: 05/03/2020"; no date restores the "Inativar"
		// caption.
		if(ab.getAb45di() != null) { 
			chkAb45di.setText("Inativado em: "+new SimpleDateFormat("dd/MM/yyyy").format(ab.getAb45di()));
			chkAb45di.setSelected(true);
		}
		else {
			chkAb45di.setText("Inativar");
			chkAb45di.setSelected(false);
		}
		
		
		// Rebuilds the grid for the selected layout and clears mapOpcoesRemessa, so stored options
		// are not loaded into the map; executaSalvar keeps an Ab451's existing options whenever
		// the map has none for its row.
		parametros();
		
		// Each stored remessa row goes onto the first grid row with the same Registro and Pos.
		// Inicial. A stored row whose pair is not in the layout table finds no grid row and is not
		// shown.
		for(Ab451 ab451 : (List<Ab451>) (List) ab451dao.findByBancoAndTipo(ab.getAb45id(), true)) {
			for(int i = 0; i < sprAb451sRem.getRowCount(); i++) {
				if(ab451.getAb451ir().equals(sprAb451sRem.getValorInteger(i, "Registro")) && 
				   ab451.getAb451pi().equals(sprAb451sRem.getValorInteger(i, "Pos. Inicial"))) {
					
					// Tamanho comes from the stored positions: pi 109 and pf 110 give 110 - 109 +
					// 1 = 2.
					sprAb451sRem.setValueAt(ab451.getAb451pf() - ab451.getAb451pi()+1, i, "Tamanho");
					sprAb451sRem.setValueAt(ab451.getAb451conteudo(), i, "Conte\u00FAdo");
					sprAb451sRem.setValueAt(ab451, i, "instancia");
					break;
				}
			}
		}
				
		sprAb452s.apagarSpread();
		// Sorted by code. A TreeSet treats codes that compare equal as the same entry, so two
		// Ab452 with the same code show as one row.
		TreeSet<Ab452> setConteudos = new TreeSet<Ab452>(new Comparator<Ab452>() {
			public int compare(Ab452 o1, Ab452 o2) {
				return o1.getAb452codigo().compareTo(o2.getAb452codigo());
			}
		});
		setConteudos.addAll(ab.getAb452s());
		// Grid row index, advanced only when a row is actually added, so skipped null entries
		// leave no gaps.
		int i = 0;
				
		for(Ab452 ab452 : setConteudos) {
			if(ab452 == null) continue;
			sprAb452s.addRow();
			sprAb452s.setValueAt(ab452.getAb452codigo(), i, "Conte\u00FAdo");
			sprAb452s.setValueAt(ab452.getAb452descr(), i, "Descri\u00E7\u00E3o");
			// Fills Cód. Lcto and Nome for row i from the Ab49 id, or leaves them empty when the
			// row has no Ab49.
			controleAb49.setObjetoIdSpread(ab452.getAb49() == null ? null : ab452.getAb49().getAb49id(), i);
			sprAb452s.setValueAt(ab452, i, "Instancia");
			i++;
		}
                
                // Both grids are cleared so the ocorrências and motivos of a previously shown
                // record do not remain.
                sprAb453s.apagarSpread();
		sprAb4531s.apagarSpread();
		TreeSet<Ab453> setOcorrencias = new TreeSet<Ab453>(new Comparator<Ab453>() {
			public int compare(Ab453 o1, Ab453 o2) {
				return o1.getAb453codigo().compareTo(o2.getAb453codigo());
			}
		});
	        setOcorrencias.addAll(ab.getAb453s());
		int indiceOcorrencia = 0;
				
		for(Ab453 ab453 : setOcorrencias) {
			if(ab453 == null) continue;
			sprAb453s.addRow();
			sprAb453s.setValueAt(ab453.getAb453codigo(), indiceOcorrencia, "C\u00F3digo");
			sprAb453s.setValueAt(ab453.getAb453descr(), indiceOcorrencia, "Descri\u00E7\u00E3o");
			sprAb453s.setValueAt(ab453, indiceOcorrencia, "Instancia");
			// Os motivos exibidos inicialmente s\u00E3o os da primeira ocorr\u00EAncia
			if(indiceOcorrencia == 0) {
				int indiceMotivo = 0;
				
				// Motivos are sorted by code in the same way, with equal codes counting as one
				// entry.
				TreeSet<Ab4531> setMotivos = new TreeSet<Ab4531>(new Comparator<Ab4531>() {
				public int compare(Ab4531 o1, Ab4531 o2) {
							return o1.getAb4531codigo().compareTo(o2.getAb4531codigo());
						}
				});
				
				setMotivos.addAll(ab453.getAb4531s());
		
				for(Ab4531 ab4531 : setMotivos) {
					if(ab4531 == null) continue;
					sprAb4531s.addRow();
					sprAb4531s.setValueAt(ab4531.getAb4531codigo(), indiceMotivo, "C\u00F3digo");
					sprAb4531s.setValueAt(ab4531.getAb4531descr(), indiceMotivo, "Descri\u00E7\u00E3o");
					sprAb4531s.setValueAt(ab4531, indiceMotivo, "Instancia");
					indiceMotivo++;
				}
			}
			indiceOcorrencia++;
		}
	}

	// Builds the Ab45 to persist from the screen. Operation "i" starts from a new Ab45; any other
	// reuses the record held by the base class, so its collections are cleared and refilled from
	// the grids. Cancellation is checked between rows and aborts with ThreadCanceladaException.
	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		Ab45 ab;
		if(super.getOperacao().equals("i"))
			ab = new Ab45();
		else
			ab = (Ab45)super.getRegistro();
		
		ab.setAb45codigo(txtAb45codigo.getValorString());
		ab.setAb45nome(txtAb45nome.getValorString());
		ab.setAb45numero(txtAb45numero.getValorString());
		ab.setAb45agencia(txtAb45agencia.getValorString());
		ab.setAb45digagencia(txtAb45digagencia.getValorString());
		ab.setAb45conta(txtAb45conta.getValorString());
		ab.setAb45digconta(txtAb45digconta.getValorString());
		// The centralizer, portador and operação are taken from their navigation controls; an
		// empty field gives null.
		ab.setAb45((Ab45) controleAb45bcoC.getObjeto());
		ab.setAb45msgbol(txtAb45msgbol.getValorString());
		// Stores the number at the start of the selected nosso número item.
		ab.setAb45nossonum(cmbAb45nossonum.getStartNumber(1));
		ab.setAb45gerardv(chkAb45gerardv.isSelected() ? 1 : 0);
		ab.setAb02((Ab02) controleAb45port.getObjeto());
		ab.setAb19((Ab19) controleAb45oper.getObjeto());
					
		ab.setAb45historico(txtAb45historico.getValorString());
		
		ab.setAb45idmboleto(txtAb45idmboleto.getValorString());
		
		ab.setAb45localarqrem(txtAb45localarqrem.getValorString());
		ab.setAb45localarqret(txtAb45localarqret.getValorString());
		ab.setAb45carteira((chkAb45carteira.isSelected() ? 1 : 0));
		ab.setAb45tipodoc((chkAb45tipoDoc.isSelected() ? 1 : 0));
                ab.setAb45motivo((chkAb45motivo.isSelected() ? 1 : 0));
                ab.setAb45operacao((chkAb45operacao.isSelected() ? 1 : 0));
		// An empty extension field (null from getValorString) is saved as "txt".
		ab.setAb45extrem(txtAb45extrem.getValorString() == null ? "txt" : txtAb45extrem.getValorString());
		// The layout is stored as the number at the start of the selected item, read with width 3
		// as when it was selected in exibirObjeto.
		ab.setAb45layout(cmbAb45layout.getStartNumber(3));
		// The centralizing company comes from the system variables, looked up by the name the
		// entity itself reports for it.
		ab.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab.getNomeEmpCentralizadora()));
		
		ab.setAb45du(super.getDataUsrUltimaAlteracao());
		// txtNivel is a field of the base screen, holding the record's level.
		ab.setAb45nv(txtNivel.getValorInteger());
		
		// Inactivation applies only outside "i" with the box checked, and an existing date is kept
		// so re-saving does not move it. Every other case clears ab45di, so unchecking reactivates
		// and a new record is never saved inactive.
		if(!super.getOperacao().equals("i") && chkAb45di.isSelected()) {
			if(ab.getAb45di() == null)
				ab.setAb45di(new Date());
		}
		else {
			ab.setAb45di(null);
		}
		
		// The remessa list is emptied and refilled from the grid; rows whose Instancia already
		// holds an Ab451 reuse that object, others get a new one.
		if(ab.getAb451s() != null)ab.getAb451s().clear();
			
		super.setMensagem("Salvando par\u00E2metros da remessa");
		Ab451 ab451;
		for(int i = 0; i < sprAb451sRem.getRowCount(); i++) {
			if(super.isCancelado()) throw new ThreadCanceladaException();
			if((ab451 = (Ab451) sprAb451sRem.getValueAt(i, "Instancia")) == null) {
				ab451 = new Ab451();
			}
			// Every row is rewritten from the grid, including the read-only position columns, and
			// marked with ab451tipo 0.
			ab451.setAb45(ab);
			ab451.setAb451ir(sprAb451sRem.getValorInteger(i, "Registro"));
			ab451.setAb451pi(sprAb451sRem.getValorInteger(i, "Pos. Inicial"));
			ab451.setAb451pf(sprAb451sRem.getValorInteger(i, "Pos. Final"));
			ab451.setAb451descr(sprAb451sRem.getValorString(i, "Descri\u00E7\u00E3o"));
			ab451.setAb451conteudo(sprAb451sRem.getValorString(i, "Conte\u00FAdo"));
			ab451.setAb451tipo(0);
			
			// Options for row i from the map filled by the Opções dialog. They replace the Ab451's
			// options only when the list is non-empty; otherwise the options it already has are
			// kept.
			List<Ab4511> opcoes = (List<Ab4511>) mapOpcoesRemessa.getValueAt(i, "ab4511s");
			if(opcoes!= null && opcoes.size() > 0) {
				ab451.getAb4511s().clear();
				for(Ab4511 opcao : opcoes) {
					if(super.isCancelado()) throw new ThreadCanceladaException();
					opcao.setAb451(ab451);
					ab451.addToAb4511s(opcao);
				}
			}
			ab.addToAb451s(ab451);
		}
		// Conteúdo rows are rebuilt the same way: existing Ab452 objects are reused from
		// Instancia, new rows get a new one, and the Ab49 comes from the row's navigation cell.
		if(ab.getAb452s() != null)
			ab.getAb452s().clear();
		Ab452 ab452;
		for(int i = 0; i < sprAb452s.getRowCount(); i++) {
			if(super.isCancelado()) throw new ThreadCanceladaException();
			if((ab452 = (Ab452) sprAb452s.getValueAt(i, "Instancia")) == null) {
				ab452 = new Ab452();
			}
			ab452.setAb45(ab);
			ab452.setAb452codigo(sprAb452s.getValorString(i, "Conte\u00FAdo"));
			ab452.setAb452descr(sprAb452s.getValorString(i, "Descri\u00E7\u00E3o"));
			ab452.setAb49((Ab49)controleAb49.getObjetoInSpread(i));
			ab.addToAb452s(ab452);
		}

                // Ocorrências are rebuilt with code and description only. Their motivos are
                // whatever the Ab453 in Instancia already holds, loaded with the record or
                // attached by Fixar; a new row without Fixar gets a new Ab453 with no motivos.
                if(ab.getAb453s() != null) 
			ab.getAb453s().clear();
		
		Ab453 ab453;
		for(int i = 0; i < sprAb453s.getRowCount(); i++) {
			if(super.isCancelado()) throw new ThreadCanceladaException();
			if((ab453 = (Ab453) sprAb453s.getValueAt(i, "Instancia")) == null) {
				ab453 = new Ab453();
			}
			ab453.setAb45(ab);
			ab453.setAb453codigo(sprAb453s.getValorString(i, "C\u00F3digo"));
			ab453.setAb453descr(sprAb453s.getValorString(i, "Descri\u00E7\u00E3o"));
			ab.addToAb453s(ab453);
		}
		// The record is saved once, then, when no centralizer was chosen, it is set as its own
		// centralizer and saved again to write that self-reference.
		ab45dao.saveOrUpdate(ab);
		if(ab.getAb45() == null) {
			ab.setAb45(ab);
			ab45dao.saveOrUpdate(ab);
		}
		return ab;
	}

	// Runs the base class unique-key check with the filter below whenever the code field loses
	// focus.
	private void txtAb45codigoFocusLost(FocusEvent e) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}
			
	// Compares codes in upper case on both sides, so "abc" and "ABC" clash. An empty field gives a
	// null parameter. The filter is ANDed with the company condition from RootDAO.getWhereEmpresa
	// for this client/server id.
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		String codigo = (
				txtAb45codigo.getValorString() == null ? 
			null : 
				txtAb45codigo.getValorString().toUpperCase());
		return ParametrosWhere.createWhere(
			"UPPER(ab45codigo) = :codigo " + RootDAO.getWhereEmpresa("AND", Ab45.class, getIdClientServer()), 
			"codigo", codigo);
	}

	// Rewrites the motivos of the selected ocorrência from the motivos grid. A row with no
	// Instancia gets a new Ab453 stored back into the grid, so executaSalvar picks up the same
	// object and its motivos. The rows are checked first, so a refused Fixar leaves the existing
	// motivos as they were.
	private void btnComporAb4531sActionPerformed(ActionEvent e) {
	
		try {
			// -1 means no ocorrência is selected; the method stops with a notice and changes
			// nothing.
			int idxAb453 = sprAb453s.getSelectedRow();
			if(idxAb453 == -1) {
				Mensagem.exibirMensagem("Necess\u00E1rio selecionar uma ocorr\u00EAncia.", TipoMensagem.INFORMATION);
				return;
			}
			
			Ab453 ab453 = (Ab453) sprAb453s.getValueAt(idxAb453, "Instancia");
			if(ab453 == null) {
				ab453 = new Ab453();
				sprAb453s.setValueAt(ab453, idxAb453, "Instancia");
			}
						
			String valorString = null;
						
			// Collects codes to catch repeats: with codes 01, 02, 01 the third row fails, the
			// warning is shown and that row's Código cell opens for editing. A missing code stops
			// the same way.
			Set<String> codigos = new HashSet<String>();
			for(int i = 0; i < sprAb4531s.getRowCount(); i++) {
				valorString = sprAb4531s.getValorString(i, "C\u00F3digo");
				if(valorString == null) {
					Mensagem.exibirMensagem("\u00C9 necess\u00E1rio informar o c\u00F3digo.", TipoMensagem.WARNING);
					sprAb4531s.editarCelula(i, "C\u00F3digo");
					return;
				}
				if(codigos.size() > 0 && codigos.contains(valorString)) {
					Mensagem.exibirMensagem("Existem c\u00F3digos de motivo repetidos para a ocorr\u00EAncia.", TipoMensagem.WARNING);
					sprAb4531s.editarCelula(i, "C\u00F3digo");
					return;
				}
				codigos.add(valorString);
			}
			// Only after every row passes are the old motivos cleared and the list rebuilt; Ab4531
			// objects already in Instancia are reused, others are created.
			if(ab453.getAb4531s() != null)
				ab453.getAb4531s().clear();
			for(int i = 0; i < sprAb4531s.getRowCount(); i++) {
				Ab4531 ab4531 = (Ab4531) sprAb4531s.getValueAt(i, "Instancia");
				if(ab4531 == null) {
					ab4531 = new Ab4531();
				}
				ab4531.setAb4531codigo(sprAb4531s.getValorString(i, "C\u00F3digo"));
				ab4531.setAb4531descr(sprAb4531s.getValorString(i, "Descri\u00E7\u00E3o"));
				ab4531.setAb453(ab453);
				ab453.addToAb4531s(ab4531);
			}
					
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao compor motivos da ocorr\u00EAncia.");
		}
	}
	// Shows the motivos of the clicked ocorrência, or of row 0 when no row is selected. The grid
	// is cleared first, so a row with no Ab453 or no motivos leaves it empty; errors are shown
	// through TelaErro.
	private void sprAb453sMouseClicked(MouseEvent e) {
		
		try {
			
			sprAb4531s.apagarSpread();
		
			Ab453 ab453 = (Ab453) sprAb453s.getValueAt((sprAb453s.getSelectedRow() == -1 ? 0 : sprAb453s.getSelectedRow()) , "Instancia");
		
			if(ab453 != null && ab453.getAb4531s() != null && ab453.getAb4531s().size() > 0) {
				
				// Sorted by code, with equal codes counting as one row, as in exibirObjeto.
				TreeSet<Ab4531> ordenados = new TreeSet<Ab4531>(new Comparator<Ab4531>() {
					public int compare(Ab4531 o1, Ab4531 o2) {
						return o1.getAb4531codigo().compareTo(o2.getAb4531codigo());
					}
				});
				ordenados.addAll(ab453.getAb4531s());
				int i = 0;
				for(Ab4531 ab4531 : ordenados) {
					sprAb4531s.addRow();
					sprAb4531s.setValueAt(ab4531.getAb4531codigo(), i, "C\u00F3digo");
					sprAb4531s.setValueAt(ab4531.getAb4531descr(), i, "Descri\u00E7\u00E3o");
					sprAb4531s.setValueAt(ab4531, i, "Instancia");
					i++;
				}
			}
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao exibir motivos.");
		}
	}
	// Any action on the layout combo rebuilds the remessa grid.
	private void cmbAb45layoutActionPerformed(ActionEvent e) {
		parametros();
	}
	
	// Rebuilds the remessa grid from scratch for the chosen layout. Any Conteúdo or Instancia
	// already in the grid is dropped, and so are the options of mapOpcoesRemessa, keyed by row
	// index: each record shown (and Novo) starts with none.
	private void parametros() {
		
		try {
			sprAb451sRem.apagarSpread();
			mapOpcoesRemessa.clear();
			MultiMap map;
			
			// The layout number is read from the start of the combo text with width 3; a number
			// with no branch in parametrosRemessaByLayout gives an empty map and so an empty grid.
			map = parametrosRemessaByLayout(cmbAb45layout.getStartNumber(3));
			if(map != null && map.size() > 0) {
				for(int i = 0; i < map.size(); i++) {
					sprAb451sRem.addRow();
					sprAb451sRem.setValueAt(map.getValorInteger(i, "registro"), i, "Registro");
					sprAb451sRem.setValueAt(map.getValorInteger(i, "pi"), i, "Pos. Inicial");
					sprAb451sRem.setValueAt(map.getValorInteger(i, "pf"), i, "Pos. Final");
					sprAb451sRem.setValueAt(map.getValorString(i, "descricao"), i, "Descri\u00E7\u00E3o");
					// Tamanho is derived from the positions: pi 27 and pf 46 give 46 - 27 + 1 =
					// 20.
					sprAb451sRem.setValueAt(map.getValorInteger(i, "pf") - map.getValorInteger(i, "pi") + 1, i, "Tamanho");
				}
			}
			
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar par\u00E2metros de remessa e retorno do layout");
		}
	}
	
	// Opens the CGS0505P1 options dialog for the selected remessa row, passing the row's Ab451,
	// its index, the shared options map, true, and whether the operation is "i".
	private void do_botaoOpcoesRemessa_ActionPerformed(ActionEvent e) {
		
        try {
			// The button column does not select the row by itself; with no selected row the user
			// gets a notice and nothing opens.
			if(sprAb451sRem.getSelectedRow() == -1) {
				Mensagem.exibirMensagem("Nenhuma linha foi selecionada.", TipoMensagem.INFORMATION);
				return;
			}
			int idxClicado = sprAb451sRem.getSelectedRow();
			// A row without an Ab451 gets a new one stored back into the grid, so the dialog and
			// executaSalvar work on the same object.
			Ab451 ab451 = (Ab451) sprAb451sRem.getValueAt(idxClicado, "instancia");
			if(ab451 == null) {
				ab451 = new Ab451();
				sprAb451sRem.setValueAt(ab451, idxClicado, "instancia");
			}
		
			new CGS0505P1(this, ab451, idxClicado, mapOpcoesRemessa, true, super.getOperacao().equalsIgnoreCase("i")).setVisible(true);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao compor op\u00E7\u00F5es dos par\u00E2metros de remessa.");
		}
		
	}
	
	// Campos configur\u00E1veis do arquivo de remessa de cada layout: registro, posi\u00E7\u00E3o inicial, posi\u00E7\u00E3o final e descri\u00E7\u00E3o
	private MultiMap parametrosRemessaByLayout(Integer ab45layout) throws Exception, ValidacaoException {
		
		// Each branch lists the layout's rows in display order by calling setParametro with
		// register, start position, end position and description. A layout with no branch returns
		// the empty map.
		try {
			// Four columns; parametros reads them back by these names.
			MultiMap map = new MultiMap("registro, pi, pf, descricao");
			
			// Layout 1 spans registers 0, 1 and 2; its first row, 27 to 46, gets Tamanho 20.
			if(ab45layout == 1) {
				setParametro(map, 0, 27, 46, "C\u00F3digo da empresa");
				setParametro(map, 1, 22, 24, "Carteira");
				setParametro(map, 1, 25, 29, "Ag\u00EAncia");
				setParametro(map, 1, 30, 36, "Conta corrente");
				setParametro(map, 1, 37, 37, "D\u00EDgito da conta");
				setParametro(map, 1, 83, 92, "Desconto bonifica\u00E7\u00E3o por dia");
				setParametro(map, 1, 93, 93, "Condi\u00E7\u00E3o para emiss\u00E3o da papeleta de cobran\u00E7a");
				setParametro(map, 1, 94, 94, "Identifica se emite papeleta para d\u00E9bito autom\u00E1tico");
				setParametro(map, 1, 109, 110, "Ocorr\u00EAncia");
				setParametro(map, 1, 143, 147, "C\u00F3digo da ag\u00EAncia deposit\u00E1ria");
				setParametro(map, 1, 148, 149, "Esp\u00E9cie de t\u00EDtulo (Conte\u00FAdo Din\u00E2mico por tipo de documento)");
				setParametro(map, 1, 150, 150, "A - Aceito e N - N\u00E3o aceito");
				setParametro(map, 1, 157, 158, "Instru\u00E7\u00E3o 1");
				setParametro(map, 1, 159, 160, "Instru\u00E7\u00E3o 2");
				setParametro(map, 1, 315, 326, "Primeira Mensagem");
				setParametro(map, 1, 335, 394, "Sacador/Avalista ou Segunda Mensagem");
				setParametro(map, 2, 2, 81, "Mensagem 1");
				setParametro(map, 2, 82, 161, "Mensagem 2");
				setParametro(map, 2, 162, 241, "Mensagem 3");
				setParametro(map, 2, 242, 321, "Mensagem 4");
			}
			else if(ab45layout == 2) {
				setParametro(map, 0, 27, 46, "C\u00F3digo da empresa");
				setParametro(map, 0, 371, 374, "N\u00FAmero de autoriza\u00E7\u00E3o cedido pela ag\u00EAncia");
				setParametro(map, 1, 109, 110, "Ocorr\u00EAncia (01 ou 11)");
				setParametro(map, 1, 148, 149, "Esp\u00E9cie do t\u00EDtulo (Conte\u00FAdo Din\u00E2mico por tipo de documento)");
			}
			else if(ab45layout == 3) {
				setParametro(map, 0, 27, 46, "C\u00F3digo da empresa");
				setParametro(map, 0, 371, 374, "N\u00FAmero de autoriza\u00E7\u00E3o cedido pela ag\u00EAncia");
				setParametro(map, 1, 109, 110, "Ocorr\u00EAncia (01 ou 11)");
				setParametro(map, 1, 148, 149, "Esp\u00E9cie do t\u00EDtulo (Conte\u00FAdo Din\u00E2mico por tipo de documento)");
			}
			else if(ab45layout == 5){
				setParametro(map, 0, 2, 9, "C\u00F3digo da empresa");
				setParametro(map, 1, 136, 138, "Carteira");
				setParametro(map, 1, 250, 251, "Tipo de documento");
				setParametro(map, 1, 289, 289, "Tipo de movimento");
				setParametro(map, 1, 290, 291, "C\u00F3digo do movimento");
                                setParametro(map, 1, 473, 477, "C\u00F3digo de lan\u00E7amento");
                                setParametro(map, 1, 479, 479, "Tipo de conta");
			}
			else if(ab45layout == 6) {
				setParametro(map, 0, 33, 52, "C\u00F3digo do conv\u00EAnio no banco");
				setParametro(map, 3, 15, 15, "(J/A) Tipo de movimento");
				setParametro(map, 3, 16, 17, "(J/A) Instru\u00E7\u00E3o para o movimento");
				setParametro(map, 3, 18, 20, "(A) C\u00F3digo da c\u00E2mara centralizadora");
				setParametro(map, 3, 218, 219, "(A) C\u00F3d. finalidade Doc - Complemento tipo servi\u00E7o");
				setParametro(map, 3, 220, 224, "(A) C\u00F3digo finalidade da TED");
				setParametro(map, 3, 225, 226, "(A) C\u00F3digo finalidade complementar");
			}
			else if(ab45layout == 10) {
				setParametro(map, 0, 41, 46, "N\u00FAmero do convente l\u00EDder");
				setParametro(map, 1, 32, 37, "N\u00FAmero do conv\u00EAnio");
				setParametro(map, 1, 82, 82, "Indicador  de sacador ('A' ou n\u00E3o informar)");
				setParametro(map, 1, 86, 88, "Varia\u00E7\u00E3o da carteira");
				setParametro(map, 1, 102, 106, "Tipo de Cobran\u00E7a");
				setParametro(map, 1, 107, 108, "Carteira");
				setParametro(map, 1, 109, 110, "Comando (Ocorr\u00EAncia)");
				setParametro(map, 1, 143, 147, "Ag\u00EAncia/DV cobradora");
				setParametro(map, 1, 148, 149, "Esp\u00E9cie de t\u00EDtulo (Conte\u00FAdo Din\u00E2mico por tipo de documento)");
				setParametro(map, 1, 150, 150, "Aceite: 'N' - Sem aceite e 'A' - Com aceite");
                                setParametro(map, 1, 157, 158, "Instru\u00E7\u00E3o 1");
                                setParametro(map, 1, 159, 160, "Instru\u00E7\u00E3o 2");
				setParametro(map, 1, 161, 173, "Juros de mora por dia de atraso (separar decimal com ponto '.')");
				setParametro(map, 1, 352, 391, "Nome e CNPJ/CPF do sacador/avalista");
				setParametro(map, 1, 392, 393, "N\u00FAmero de dias para protesto");
			}
			else if(ab45layout == 11) {
				setParametro(map, 0, 130, 136, "N\u00FAmero do conv\u00EAnio com o banco (acima de um milh\u00E3o)");
				setParametro(map, 7, 32, 38, "N\u00FAmero do conv\u00EAnio");
				setParametro(map, 7, 88, 88, "Indicador  de sacador ('A' ou n\u00E3o informar)");
				setParametro(map, 7, 89, 91, "Prefixo do t\u00EDtulo");
				setParametro(map, 7, 92, 94, "Varia\u00E7\u00E3o da carteira");
				setParametro(map, 7, 102, 106, "Tipo de cobran\u00E7a");
				setParametro(map, 7, 107, 108, "Carteira");
				setParametro(map, 7, 109, 110, "Comando (Ocorr\u00EAncia)");
				setParametro(map, 7, 143, 146, "Ag\u00EAncia cobradora");
				setParametro(map, 7, 147, 147, "DV da ag\u00EAncia cobradora");
				setParametro(map, 7, 148, 149, "Esp\u00E9cie de t\u00EDtulo (Conte\u00FAdo Din\u00E2mico por tipo de documento)");
				setParametro(map, 7, 150, 150, "Aceite: 'N' - Sem aceite e 'A' - Com aceite");
				setParametro(map, 7, 157, 158, "Instru\u00E7\u00E3o 1");
				setParametro(map, 7, 159, 160, "Instru\u00E7\u00E3o 2");
				setParametro(map, 7, 352, 391, "Nome e CNPJ/CPF do sacador/avalista");
				setParametro(map, 7, 392, 393, "N\u00FAmero de dias para protesto");
			}
			else if(ab45layout == 12) {
				setParametro(map, 0, 33, 41, "C\u00F3digo do conv\u00EAnio no banco");
				setParametro(map, 0, 42, 45, "Cobran\u00E7a cedente BB");
				setParametro(map, 0, 46, 47, "N\u00FAmero da carteira de cobran\u00E7a BB");
				setParametro(map, 0, 48, 50, "N\u00FAmero da varia\u00E7\u00E3o da carteira de cobran\u00E7a BB");
				setParametro(map, 3, 16, 17, "(P) C\u00F3digo de movimento (Ocorr\u00EAncia)");
				setParametro(map, 3, 58, 58, "(P) C\u00F3digo da carteira");
				setParametro(map, 3, 59, 59, "(P) Forma de cadastramento");
				setParametro(map, 3, 60, 60, "(P) '1' - Tradicional e '2' - Escritural");
				setParametro(map, 3, 61, 61, "(P) Identifica\u00E7\u00E3o da emiss\u00E3o do bloqueto");
				setParametro(map, 3, 62, 62, "(P) Identifica\u00E7\u00E3o da distribui\u00E7\u00E3o");
				setParametro(map, 3, 107, 108, "(P) Esp\u00E9cie do t\u00EDtulo (Conte\u00FAdo Din\u00E2mico por tipo de documento)");
				setParametro(map, 3, 109, 109, "(P) 'A' - aceito e 'N' - n\u00E3o aceito");
				setParametro(map, 3, 221, 221, "(P) C\u00F3digo para protesto");
				setParametro(map, 3, 222, 223, "(P) Dias para protesto");
				setParametro(map, 3, 224, 224, "(P) C\u00F3digo de baixa/devolu\u00E7\u00E3o");
				setParametro(map, 3, 228, 229, "(P) C\u00F3digo da moeda");
				setParametro(map, 4, 154, 154, "(Q) Tipo de inscri\u00E7\u00E3o");
				setParametro(map, 4, 155, 169, "(Q) N\u00FAmero de inscri\u00E7\u00E3o");
				setParametro(map, 4, 170, 209, "(Q) Nome do sacador/avalista");
			}
			else if(ab45layout == 15) {
				setParametro(map, 0, 33, 52, "Conv\u00EAnio no banco");
				setParametro(map, 3, 15, 15, "Tipo de movimento");
				setParametro(map, 3, 16, 17, "Instru\u00E7\u00E3o para altera\u00E7\u00E3o");
				setParametro(map, 3, 203, 222, "N\u00FAmero do documento atribuido pelo banco");
			}
			else if(ab45layout == 20) {
				setParametro(map, 1, 74, 103, "Mensagem do bloqueto");
				setParametro(map, 1, 104, 107, "C\u00F3digo da moeda");
				setParametro(map, 1, 108, 108, "C\u00F3digo da carteira");
				setParametro(map, 1, 109, 110, "Identifica\u00E7\u00E3o da transa\u00E7\u00E3o (Ocorr\u00EAncia)");
				setParametro(map, 1, 144, 147, "Ag\u00EAncia encarregada da cobran\u00E7a");
				setParametro(map, 1, 148, 149, "Esp\u00E9cie do t\u00EDtulo (Conte\u00FAdo Din\u00E2mico por tipo de documento)");
				setParametro(map, 1, 150, 150, "'A' - aceito e 'N' - n\u00E3o aceito");
				setParametro(map, 1, 157, 158, "Instru\u00E7\u00E3o 1");
				setParametro(map, 1, 159, 160, "Instru\u00E7\u00E3o 2");
				setParametro(map, 1, 352, 381, "Nome do sacador/avalista");
				setParametro(map, 1, 392, 393, "Prazo in\u00EDcio do processo de protesto");
			}
			else if(ab45layout == 30) {
				setParametro(map, 1, 84, 86, "N\u00FAmero da carteira no banco");
				setParametro(map, 1, 108, 108, "C\u00F3digo da carteira");
				setParametro(map, 1, 109, 110, "Ocorr\u00EAncia");
				setParametro(map, 1, 143, 147, "Ag\u00EAncia onde o t\u00EDtulo ser\u00E1 cobrado");
				setParametro(map, 1, 148, 149, "Esp\u00E9cie do t\u00EDtulo (Conte\u00FAdo Din\u00E2mico por tipo de documento)");
				setParametro(map, 1, 150, 150, "'A' - aceito e 'N' - n\u00E3o aceito");
				setParametro(map, 1, 157, 158, "Instru\u00E7\u00E3o 1");
				setParametro(map, 1, 159, 160, "Instru\u00E7\u00E3o 2");
				setParametro(map, 1, 352, 381, "Nome do sacador/avalista ou Mensagem");
				setParametro(map, 1, 386, 386, "Data de mora: 0-Nenhuma 1-Vencimento 2-Primeira data ap\u00F3s vencimento");
				setParametro(map, 1, 392, 393, "Dias para protesto");
				setParametro(map, 5, 0, 0, "Enviar e-mail ao sacado: 0-N\u00E3o 1-Sim");
			}
			else if(ab45layout == 31) {
				setParametro(map, 1, 84, 86, "N\u00FAmero da carteira de desconto");
				setParametro(map, 1, 150, 150, "'A' - aceito e 'N' - n\u00E3o aceito");
				setParametro(map, 1, 157, 158, "Instru\u00E7\u00E3o de Cobran\u00E7a");
				setParametro(map, 1, 352, 381, "Nome do sacador/avalista");
				setParametro(map, 1, 392, 393, "Dias para protesto");
				setParametro(map, 5, 0, 0, "Enviar e-mail ao sacado: 0-N\u00E3o 1-Sim");
			}
			else if(ab45layout == 35) {
				setParametro(map, 3, 15, 17, "J: Tipo de movimento");
				setParametro(map, 3, 178, 195, "A: Informa\u00E7\u00E3o complementar p/ hist\u00F3rico de conta corrente");
				setParametro(map, 3, 218, 219, "A: Finalidade do DOC");
				setParametro(map, 3, 220, 224, "A: Finalidade da TED");
			}
			else if(ab45layout == 50) {
				setParametro(map, 0, 27, 37, "Identifica\u00E7\u00E3o da empresa no banco");
				setParametro(map, 1, 108, 108, "C\u00F3digo da carteira");
				setParametro(map, 1, 109, 110, "Identifica\u00E7\u00E3o da ocorr\u00EAncia");
				setParametro(map, 1, 148, 149, "Esp\u00E9cie do t\u00EDtulo (Conte\u00FAdo Din\u00E2mico por tipo de documento)");
				setParametro(map, 1, 150, 150, "'A' - aceito e 'N' - n\u00E3o aceito");
				setParametro(map, 1, 352, 391, "Nome do sacador/avalista");
				setParametro(map, 1, 392, 393, "Prazo para protesto");
			}
			else if(ab45layout == 40) {
				setParametro(map, 0, 27, 40, "Identifica\u00E7\u00E3o da empresa no banco");
				setParametro(map, 1, 0, 0, "N\u00FAmero da carteira no banco");
				setParametro(map, 1, 103, 104, "Tipo de moeda");
				setParametro(map, 1, 106, 107, "Dias para protesto");
				setParametro(map, 1, 108, 108, "Tipo de carteira");
				setParametro(map, 1, 109, 110, "Ocorr\u00EAncia");
				setParametro(map, 1, 143, 147, "Ag\u00EAncia encarregada da cobran\u00E7a");
				setParametro(map, 1, 148, 149, "Esp\u00E9cie do t\u00EDtulo (Conte\u00FAdo Din\u00E2mico por tipo de documento)");
				setParametro(map, 1, 150, 150, "'A' - aceito  e 'N' - n\u00E3o aceito");
				setParametro(map, 1, 157, 158, "Primeira instru\u00E7\u00E3o da cobran\u00E7a");
				setParametro(map, 1, 159, 160, "Segunda instru\u00E7\u00E3o da cobran\u00E7a");
				setParametro(map, 1, 352, 379, "Mensagem");
			}
			else if(ab45layout == 41) {
				setParametro(map, 1, 84, 86, "N\u00FAmero da carteira");
				setParametro(map, 1, 109, 110, "Ocorr\u00EAncia");
				setParametro(map, 1, 143, 147, "Ag\u00EAncia onde o t\u00EDtulo ser\u00E1 cobrado");
				setParametro(map, 1, 148, 149, "Esp\u00E9cie do t\u00EDtulo (Conte\u00FAdo Din\u00E2mico por tipo de documento)");
				setParametro(map, 1, 150, 150, "'A' - aceito e 'N' - n\u00E3o aceito");
				setParametro(map, 1, 157, 158, "Primeira instru\u00E7\u00E3o de cobran\u00E7a");
				setParametro(map, 1, 159, 160, "Segunda instru\u00E7\u00E3o de cobran\u00E7a");
				setParametro(map, 1, 352, 391, "Nome do sacador/avalista ou Mensagem ao sacado");
				setParametro(map, 1, 392, 393, "Dias para protesto");
			}
			else if(ab45layout == 42) {
				setParametro(map, 0, 1, 4, "Ag\u00EAncia para gera\u00E7\u00E3o do d\u00EDgito verificador do nosso n\u00FAmero");
				setParametro(map, 0, 2, 6, "Conta para gera\u00E7\u00E3o do d\u00EDgito verificador do nosso n\u00FAmero");
				setParametro(map, 0, 3, 5, "Carteira para gera\u00E7\u00E3o do d\u00EDgito verificador do nosso n\u00FAmero");
				setParametro(map, 0, 33, 52, "C\u00F3digo do conv\u00EAnio no banco");
				setParametro(map, 1, 104, 143, "Mensagem 1");
				setParametro(map, 1, 144, 183, "Mensagem 2");
				setParametro(map, 3, 58, 58, "Carteira");
				setParametro(map, 3, 59, 59, "Forma de cadastramento do t\u00EDtulo no banco");
				setParametro(map, 3, 60, 60, "Tipo de documento");
				setParametro(map, 3, 61, 61, "Identifica\u00E7\u00E3o da emiss\u00E3o do bloqueto");
				setParametro(map, 3, 62, 62, "Identifica\u00E7\u00E3o da distribui\u00E7\u00E3o");
				setParametro(map, 3, 107, 108, "Esp\u00E9cie do t\u00EDtulo");
				setParametro(map, 3, 109, 109, "Aceite/N\u00E3o aceite");
				setParametro(map, 3, 221, 221, "C\u00F3digo para protesto");
				setParametro(map, 3, 222, 223, "N\u00FAmero de dias para protesto");
				setParametro(map, 3, 224, 224, "C\u00F3digo para Baixa/Devolu\u00E7\u00E3o");
				setParametro(map, 3, 225, 227, "N\u00FAmero de Dias para Baixa/Devolu\u00E7\u00E3o");
				setParametro(map, 4, 210, 212, "C\u00F3d. Bco. Corresp. na Compensa\u00E7\u00E3o");
			}
			else if(ab45layout == 60) {
				setParametro(map, 1, 72, 72, "Incid\u00EAncia da multa"); 
				setParametro(map, 1, 73, 74, "N\u00FAmero de dias para multa"); 
				setParametro(map, 1, 75, 75, "Tipo da multa"); 
				setParametro(map, 1, 76, 88, "Taxa da multa"); 
				setParametro(map, 1, 96, 104, "N\u00FAmero do contrato, usado na cobran\u00E7a real ou caucionada");
				setParametro(map, 1, 106, 107, "Carteira"); 
				setParametro(map, 1, 108, 108, "Tipo de cobran\u00E7a"); 
				setParametro(map, 1, 109, 110, "Ocorr\u00EAncia"); 
				setParametro(map, 1, 143, 147, "C\u00F3digo da ag\u00EAncia cobradora"); 
				setParametro(map, 1, 148, 149, "Esp\u00E9cie de t\u00EDtulo (Conte\u00FAdo Din\u00E2mico por tipo de documento)");
				setParametro(map, 1, 150, 150, "'A' - aceito e 'N' - n\u00E3o aceito");
				setParametro(map, 1, 157, 158, "C\u00F3digo do protesto"); 
				setParametro(map, 1, 161, 161, "Tipo de juros"); 
				setParametro(map, 1, 162, 173, "Taxa de juros"); 
				setParametro(map, 1, 352, 391, "Nome do sacador"); 
				setParametro(map, 1, 393, 394, "Tipo de moeda"); 
				setParametro(map, 8, 26, 94, "Mensagem 1"); 
				setParametro(map, 8, 95, 95, "C\u00F3digo local mensagem 1"); 
				setParametro(map, 8, 96, 164, "Mensagem 2"); 
				setParametro(map, 8, 165, 165, "C\u00F3digo local mensagem 2"); 
				setParametro(map, 8, 166, 234, "Mensagem 3"); 
				setParametro(map, 8, 235, 235, "C\u00F3digo local mensagem 3"); 
				setParametro(map, 8, 236, 304, "Mensagem 4"); 
				setParametro(map, 8, 305, 305, "C\u00F3digo local mensagem 4"); 
				setParametro(map, 8, 306, 374, "Mensagem 5"); 
				setParametro(map, 8, 375, 375, "C\u00F3digo local mensagem 5"); 
			}
			else if(ab45layout == 65) {
				setParametro(map, 1, 104, 143, "Informa\u00E7\u00E3o 1"); 
				setParametro(map, 1, 144, 183, "Informa\u00E7\u00E3o 2"); 
				setParametro(map, 3, 16, 17, "(P) C\u00F3digo de movimento"); 
				setParametro(map, 3, 58, 58, "(P) C\u00F3digo da carteira"); 
				setParametro(map, 3, 61, 61, "(P) Identifica\u00E7\u00E3o da emiss\u00E3o do boleto"); 
				setParametro(map, 3, 62, 62, "(P) Identifica\u00E7\u00E3o da distribui\u00E7\u00E3o do boleto"); 
				setParametro(map, 3, 107, 108, "(P) Esp\u00E9cie do t\u00EDtulo (Conte\u00FAdo Din\u00E2mico por tipo de documento)");
				setParametro(map, 3, 109, 109, "(P) 'A' - aceito e 'N' - n\u00E3o aceito"); 
				setParametro(map, 3, 221, 221, "(P) C\u00F3digo para protesto");
				setParametro(map, 3, 222, 223, "(P) Prazo para protesto"); 
				setParametro(map, 4, 154, 154, "(Q) Sac/Aval: Tipo de inscri\u00E7\u00E3o"); 
				setParametro(map, 4, 155, 169, "(Q) Sac/Aval: N\u00FAmero de inscri\u00E7\u00E3o"); 
				setParametro(map, 4, 170, 209, "(Q) Sac/Aval: Nome"); 
			}
			else if(ab45layout == 70) {
				setParametro(map, 1, 108, 108, "C\u00F3digo da carteira"); 
				setParametro(map, 1, 109, 110, "Ocorr\u00EAncia"); 
				setParametro(map, 1, 143, 147, "Ag\u00EAncia encarregada da cobran\u00E7a"); 
				setParametro(map, 1, 148, 149, "Esp\u00E9cie do t\u00EDtulo (Conte\u00FAdo Din\u00E2mico por tipo de documento)");
				setParametro(map, 1, 150, 150, "'A' - aceito e 'N' - n\u00E3o aceito"); 
				setParametro(map, 1, 157, 158, "Instru\u00E7\u00E3o 1"); 
				setParametro(map, 1, 159, 160, "Instru\u00E7\u00E3o 2"); 
				setParametro(map, 1, 352, 391, "Nome do sacador/avalista"); 
				setParametro(map, 4, 20, 59, "Mensagem 1"); 
				setParametro(map, 4, 60, 99, "Mensagem 2"); 
				setParametro(map, 4, 100, 139, "Mensagem 3");
				setParametro(map, 4, 140, 179, "Mensagem 4");
				setParametro(map, 4, 180, 219, "Mensagem 5");
				setParametro(map, 4, 220, 259, "Mensagem 6");
				setParametro(map, 4, 260, 299, "Mensagem 7");
				setParametro(map, 4, 300, 339, "Mensagem 8");
			}
			else if(ab45layout == 80) {
				setParametro(map, 1, 32, 33, "Dias para envio para protesto"); 
				setParametro(map, 1, 108, 108, "C\u00F3digo da carteira"); 
				setParametro(map, 1, 109, 110, "Identifica\u00E7\u00E3o do servi\u00E7o (Ocorr\u00EAncia)"); 
				setParametro(map, 1, 140, 146, "C\u00F3digo do banco e ag\u00EAncia cobradora"); 
				setParametro(map, 1, 148, 149, "Esp\u00E9cie de documento (Conte\u00FAdo Din\u00E2mico por tipo de documento)"); 
				setParametro(map, 1, 150, 150, "'A' - aceito e 'B' - n\u00E3o aceito"); 
				setParametro(map, 1, 157, 160, "Instru\u00E7\u00E3o de cobran\u00E7a");
				setParametro(map, 2, 2, 51, "Bloquete - Mensagem 1"); 
				setParametro(map, 2, 52, 101, "Bloquete - Mensagem 2"); 
				setParametro(map, 2, 102, 151, "Bloquete - Mensagem 3"); 
				setParametro(map, 2, 152, 201, "Bloquete - Mensagem 4"); 
			}
			else if(ab45layout == 90) {
				setParametro(map, 0, -1, 1, "Tipo de modalidade da carteira (p/ boleto banc\u00E1rio)");
				setParametro(map, 0, 0, 7, "C\u00F3digo do cedente no banco"); 
				setParametro(map, 0, 27, 46, "C\u00F3digo de transmis\u00E3o"); 
				setParametro(map, 0, 117, 163, "Mensagem 1");
				setParametro(map, 0, 164, 210, "Mensagem 2");
				setParametro(map, 0, 211, 257, "Mensagem 3");
				setParametro(map, 0, 258, 304, "Mensagem 4");
				setParametro(map, 0, 305, 351, "Mensagem 5");
				setParametro(map, 0, 352, 391, "Mensagem 6");
				setParametro(map, 0, 392, 394, "N\u00FAmero da vers\u00E3o da remessa opcional, se informada ser\u00E1 controlada pelo sistema");
				setParametro(map, 1, 108, 108, "C\u00F3digo da carteira"); 
				setParametro(map, 1, 109, 110, "Ocorr\u00EAncia"); 
				setParametro(map, 1, 148, 149, "Esp\u00E9cie do t\u00EDtulo (Conte\u00FAdo Din\u00E2mico por tipo de documento)");
				setParametro(map, 1, 157, 158, "Primeira instru\u00E7\u00E3o cobran\u00E7a"); 
				setParametro(map, 1, 159, 160, "Segunda instru\u00E7\u00E3o cobran\u00E7a"); 
				setParametro(map, 1, 352, 381, "Nome do sacador ou coobrigado"); 
				setParametro(map, 1, 383, 383, "Identificador do complemento"); 
				setParametro(map, 1, 384, 385, "Complemento"); 
				setParametro(map, 1, 392, 393, "Dias para protesto"); 
			}
			else if(ab45layout == 91) {
				setParametro(map, 0, 33, 47, "C\u00F3digo de transmiss\u00E3o"); 
				setParametro(map, 3, 16, 17, "(P) C\u00F3digo de movimento (Ocorr\u00EAncia)"); 
				setParametro(map, 3, 58, 58, "(P) Tipo de cobran\u00E7a (Carteira)"); 
				setParametro(map, 3, 59, 59, "(P) Forma de cadastramento (Carteira)"); 
				setParametro(map, 3, 60, 60, "(P) '1' - Tradicional e '2' - Escritural"); 
				setParametro(map, 3, 107, 108, "(P) Esp\u00E9cie do t\u00EDtulo (Conte\u00FAdo Din\u00E2mico por tipo de documento)");
				setParametro(map, 3, 109, 109, "(P) 'A' - aceito e 'N' - n\u00E3o aceito");
				setParametro(map, 3, 221, 221, "(P) C\u00F3digo para protesto");
				setParametro(map, 3, 222, 223, "(P) Dias para protesto");
				setParametro(map, 3, 224, 224, "(P) C\u00F3digo para baixa/devolu\u00E7\u00E3o");
				setParametro(map, 3, 225, 227, "(P) Dias para baixa/devolu\u00E7\u00E3o");
				setParametro(map, 3, 228, 229, "(P) C\u00F3digo da moeda");
				setParametro(map, 5, 100, 139, "(R) Mensagem 3");
				setParametro(map, 5, 140, 179, "(R) Mensagem 4");
				setParametro(map, 6, 19, 58, "(S) Mensagem 5");
				setParametro(map, 6, 59, 98, "(S) Mensagem 6");
				setParametro(map, 6, 99, 138, "(S) Mensagem 7");
			}
			else if(ab45layout == 95){
				setParametro(map, 0, 33, 52, "C\u00F3digo do conv\u00EAnio no banco");
				setParametro(map, 0, 158, 163, "N\u00FAmero sequencial do arquivo");
				setParametro(map, 3, 15, 15, "(J) Tipo de movimento");
				setParametro(map, 3, 16, 17, "(J) Instru\u00E7\u00E3o para o movimento");
			}
			else if(ab45layout == 100) {
				setParametro(map, 0, 27, 46, "Identifica\u00E7\u00E3o da empresa no banco"); 
				setParametro(map, 1, 108, 108, "C\u00F3digo da carteira"); 
				setParametro(map, 1, 109, 110, "Ocorr\u00EAncia"); 
				setParametro(map, 1, 148, 149, "Esp\u00E9cie do t\u00EDtulo (Conte\u00FAdo Din\u00E2mico por tipo de documento)");
				setParametro(map, 1, 150, 150, "'A' - aceito e 'N' - n\u00E3o aceito"); 
				setParametro(map, 1, 157, 158, "Instru\u00E7\u00E3o 1"); 
				setParametro(map, 1, 159, 160, "Instru\u00E7\u00E3o 2"); 
				setParametro(map, 1, 352, 381, "Nome do Sacador ou Avalista"); 
				setParametro(map, 1, 392, 393, "Dias para protesto"); 
				setParametro(map, 1, 394, 394, "Moeda");
			}
			else if(ab45layout == 110) {
				setParametro(map, 0, 29, 29, "'1' - Produ\u00E7\u00E3o e '9' - Teste"); 
				setParametro(map, 0, 30, 37, "N\u00FAmero do conv\u00EAnio"); 
				setParametro(map, 0, 200, 207, "N\u00FAmero do contrato de cau\u00E7\u00E3o"); 
				setParametro(map, 1, 84, 87, "C\u00F3digo da moeda"); 
				setParametro(map, 1, 108, 108, "Tipo de carteira"); 
				setParametro(map, 1, 109, 110, "Ocorr\u00EAncia"); 
				setParametro(map, 1, 148, 149, "Identifica\u00E7\u00E3o do t\u00EDtulo"); 
				setParametro(map, 1, 150, 150, "'A' - aceito e 'N' - n\u00E3o aceito"); 
				setParametro(map, 1, 157, 158, "Instru\u00E7\u00E3o"); 
				setParametro(map, 1, 159, 160, "Dias para instru\u00E7\u00E3o"); 
				setParametro(map, 1, 352, 391, "Mensagem do bloquete"); 
			}
			else if(ab45layout == 120) {
				setParametro(map, 1, 108, 108, "Tipo da carteira"); 
				setParametro(map, 1, 109, 110, "Ocorr\u00EAncia"); 
				setParametro(map, 1, 143, 147, "Ag\u00EAncia encarregada da cobran\u00E7a"); 
				setParametro(map, 1, 148, 149, "Esp\u00E9cie do t\u00EDtulo (Conte\u00FAdo Din\u00E2mico por tipo de documento)");
				setParametro(map, 1, 150, 150, "'A' - aceito e 'N' - N\u00E3o aceito");
				setParametro(map, 1, 157, 158, "Instru\u00E7\u00E3o 1"); 
				setParametro(map, 1, 159, 160, "Instru\u00E7\u00E3o 2"); 
				setParametro(map, 1, 170, 173, "Taxa para Juros (op\u00E7\u00E3o de juros por taxa)"); 
				setParametro(map, 1, 212, 215, "Taxa para Multa (op\u00E7\u00E3o de multa por taxa)"); 
				setParametro(map, 1, 216, 218, "N\u00FAmero de dias (op\u00E7\u00E3o de multa por taxa)"); 
				setParametro(map, 1, 352, 390, "Nome do sacador/avalista"); 
				setParametro(map, 1, 391, 391, "Tipo de bloqueto utilizado"); 
				setParametro(map, 1, 392, 393, "Dias para protesto ap\u00F3s vencimento");
				setParametro(map, 1, 394, 394, "Tipo de moeda"); 
			}
			else if(ab45layout == 125) {
				setParametro(map, 0, 33, 52, "N\u00FAmero do contrato"); 
			}
			else if(ab45layout == 130) {
				setParametro(map, 0, 27, 42, "C\u00F3digo identificador da empresa no banco");
				setParametro(map, 1, 18, 33, "Identifica\u00E7\u00E3o da empresa no banco"); 
				setParametro(map, 1, 77, 106, "Mensagem para bloquete"); 
				setParametro(map, 1, 107, 108, "C\u00F3digo da carteira"); 
				setParametro(map, 1, 109, 110, "Ocorr\u00EAncia"); 
				setParametro(map, 1, 143, 147, "Ag\u00EAncia encarregada de cobran\u00E7a"); 
				setParametro(map, 1, 148, 149, "Esp\u00E9cie do t\u00EDtulo (Conte\u00FAdo Din\u00E2mico por tipo de documento)");
				setParametro(map, 1, 150, 150, "'A' - aceito e 'N' - n\u00E3o aceito");
				setParametro(map, 1, 157, 158, "Instru\u00E7\u00E3o 1"); 
				setParametro(map, 1, 159, 160, "Instru\u00E7\u00E3o 2"); 
				setParametro(map, 1, 368, 389, "Nome do sacador/avalista"); 
				setParametro(map, 1, 390, 391, "Instru\u00E7\u00E3o 3"); 
				setParametro(map, 1, 392, 393, "Dias para protesto"); 
				setParametro(map, 1, 394, 394, "C\u00F3digo da moeda");
				setParametro(map, 2, 107, 108, "C\u00F3digo da carteira"); 
				setParametro(map, 2, 109, 110, "Ocorr\u00EAncia"); 
				setParametro(map, 2, 143, 182, "Mensagem 1"); 
				setParametro(map, 2, 183, 222, "Mensagem 2"); 
				setParametro(map, 2, 223, 262, "Mensagem 3"); 
				setParametro(map, 2, 263, 302, "Mensagem 4"); 
				setParametro(map, 2, 303, 342, "Mensagem 5"); 
				setParametro(map, 2, 343, 382, "Mensagem 6"); 
			}
			else if(ab45layout == 131) {
				setParametro(map, 0, 33, 48, "C\u00F3digo do conv\u00EAnio no banco"); 
				setParametro(map, 0, 192, 211, "Tipo de Remessa");
 				setParametro(map, 1, 104, 143, "Mensagem 1"); 
				setParametro(map, 1, 144, 183, "Mensagem 2");
				setParametro(map, 3, 16, 17, "C\u00F3digo de movimento remessa"); 
				setParametro(map, 3, 58, 58, "C\u00F3digo da carteira"); 
				setParametro(map, 3, 59, 59, "Forma de cadastr. do t\u00EDtulo no banco");
				setParametro(map, 3, 61, 61, "Identifica\u00E7\u00E3o da emiss\u00E3o do bloqueto");
				setParametro(map, 3, 62, 62, "Identifica\u00E7\u00E3o da distribui\u00E7\u00E3o");
				setParametro(map, 3, 101, 105, "Ag\u00EAncia Encarregada da Cobran\u00E7a");
				setParametro(map, 3, 106, 106, "D\u00EDgito Verificador da Ag\u00EAncia");
				setParametro(map, 3, 107, 108, "Esp\u00E9cie do t\u00EDtulo"); 
				setParametro(map, 3, 109, 109, "'A'-Aceite 'N'-N\u00E3o aceite"); 
				setParametro(map, 3, 221, 221, "C\u00F3digo para protesto"); 
				setParametro(map, 3, 222, 223, "N\u00FAmero de dias para protesto");
				setParametro(map, 3, 224, 224, "C\u00F3digo para baixa/devolu\u00E7\u00E3o"); 
				setParametro(map, 3, 225, 227, "N\u00FAmero de dias para baixa/devolu\u00E7\u00E3o"); 
				setParametro(map, 4, 154, 154, "Sacador/Avalista: Tipo de inscri\u00E7\u00E3o");
				setParametro(map, 4, 155, 169, "Sacador/Avalista: N\u00FAmero de inscri\u00E7\u00E3o");
				setParametro(map, 4, 170, 209, "Sacador/Avalista: Nome");
				setParametro(map, 5, 90, 99, "Informa\u00E7\u00E3o ao sacado");
 				setParametro(map, 5, 100, 139, "Mensagem 3");
				setParametro(map, 5, 140, 179, "Mensagem 4");
 			}
			else if(ab45layout == 132) {
				setParametro(map, 0, 59, 64, "C\u00F3digo do conv\u00EAnio no banco"); 
				setParametro(map, 0, 192, 211, "Para uso reservado da empresa");
 				setParametro(map, 1, 66, 72, "C\u00F3digo do modelo personalizado");
				setParametro(map, 1, 104, 143, "Mensagem 1"); 
				setParametro(map, 1, 144, 183, "Mensagem 2");
				setParametro(map, 3, 16, 17, "C\u00F3digo de movimento remessa"); 
				setParametro(map, 3, 41, 42, "Modalidade da carteira");
				setParametro(map, 3, 58, 58, "C\u00F3digo da carteira"); 
				setParametro(map, 3, 59, 59, "Forma de cadastr. do t\u00EDtulo no banco");
				setParametro(map, 3, 61, 61, "Identifica\u00E7\u00E3o da emiss\u00E3o do bloqueto");
				setParametro(map, 3, 62, 62, "Identifica\u00E7\u00E3o da entrega do bloqueto");
				setParametro(map, 3, 107, 108, "Esp\u00E9cie do t\u00EDtulo"); 
				setParametro(map, 3, 109, 109, "'A'-Aceite 'N'-N\u00E3o aceite"); 
				setParametro(map, 3, 221, 221, "C\u00F3digo para protesto"); 
				setParametro(map, 3, 222, 223, "N\u00FAmero de dias para protesto");
				setParametro(map, 3, 224, 224, "C\u00F3digo para baixa/devolu\u00E7\u00E3o"); 
				setParametro(map, 3, 225, 227, "N\u00FAmero de dias para baixa/devolu\u00E7\u00E3o"); 
				setParametro(map, 4, 154, 154, "Sacador/Avalista: Tipo de inscri\u00E7\u00E3o");
				setParametro(map, 4, 155, 169, "Sacador/Avalista: N\u00FAmero de inscri\u00E7\u00E3o");
				setParametro(map, 4, 170, 209, "Sacador/Avalista: Nome");
				setParametro(map, 5, 90, 99, "Informa\u00E7\u00E3o ao sacado");
 				setParametro(map, 5, 100, 139, "Mensagem 3");
				setParametro(map, 5, 140, 179, "Mensagem 4");
 			}
		
			else if(ab45layout == 135) {
				setParametro(map, 0, 33, 38, "C\u00F3digo do conv\u00EAnio no banco"); 
				setParametro(map, 0, 39, 40, "Par\u00E2metro de transmiss\u00E3o"); 
				setParametro(map, 0, 41, 41, "Ambiente cliente"); 
				setParametro(map, 1, 41, 44, "C\u00F3digo do compromisso");
				setParametro(map, 3, 15, 15, "(J) Tipo de movimento");
				setParametro(map, 3, 16, 17, "(J) Instru\u00E7\u00E3o para o movimento");
			}
                
                else if(ab45layout == 140){
                    setParametro(map, 0, 0, 1, "Posto benefici\u00E1rio");
                    setParametro(map, 0, 1, 1, "Indicador de gera\u00E7\u00E3o do nosso n\u00FAmero");
                    setParametro(map, 0, 27, 31, "C\u00F3digo identificador da empresa no banco"); 
                    setParametro(map, 1, 72, 72, "Postagem do t\u00EDtulo: S-postar e N-N\u00E3o postar e remeter para o cedente");
                    setParametro(map, 1, 74, 74, "Emiss\u00E3o do bloqueto");
                    setParametro(map, 1, 109, 110, "Instru\u00E7\u00E3o");
                    setParametro(map, 1, 149, 149, "Esp\u00E9cie do documento (Conte\u00FAdo Din\u00E2mico por tipo de documento)");
                    setParametro(map, 1, 150, 150, "'S'-Aceite ou 'N'-N\u00E3o aceite");
                    setParametro(map, 1, 157, 158, "Instru\u00E7\u00E3o de protesto autom\u00E1tico");
                    setParametro(map, 1, 159, 160, "Dias para protesto");
                    setParametro(map, 1, 340, 353, "CIC/CGC do sacador avalista");
                    setParametro(map, 1, 354, 394, "Nome do sacador avalista");
                    setParametro(map, 2, 22, 101, "Mensagem 1");
                    setParametro(map, 2, 102, 181, "Mensagem 2");
                    setParametro(map, 2, 182, 261, "Mensagem 3");
                    setParametro(map, 2, 262, 341, "Mensagem 4");
                    setParametro(map, 6, 87, 131, "Endere\u00E7o do sacador avalista");
                    setParametro(map, 6, 132, 151, "Cidade do sacador avalista");
                    setParametro(map, 6, 152, 159, "CEP do sacador avalista");
                    setParametro(map, 6, 160, 161, "Estado do sacador avalista");
                }
                
                else if(ab45layout == 141) {
				setParametro(map, 0, 0, 1, "Posto benefici\u00E1rio");
                                setParametro(map, 0, 1, 1, "Indicador de gera\u00E7\u00E3o do nosso n\u00FAmero");
				setParametro(map, 0, 27, 31, "C\u00F3digo identificador da empresa no banco"); 
				setParametro(map, 1, 72, 72, "Postagem do t\u00EDtulo: S-postar e N-N\u00E3o postar e remeter para o cedente");
                                setParametro(map, 1, 149, 149, "Esp\u00E9cie do documento (Conte\u00FAdo Din\u00E2mico por tipo de documento)");
                                setParametro(map, 2, 22, 101, "Mensagem 1");
                                setParametro(map, 2, 102, 181, "Mensagem 2");
                                setParametro(map, 2, 182, 261, "Mensagem 3");
                                setParametro(map, 2, 262, 341, "Mensagem 4");
			}
                
                else if(ab45layout == 150) {
				setParametro(map, 0, 10, 11, "Tipo de Servi\u00E7o");
				setParametro(map, 1, 29, 37, "N\u00FAmero do contrato fornecido pela ag\u00EAncia"); 
				setParametro(map, 1, 108, 108, "Carteira do banco"); 
				setParametro(map, 1, 109, 110, "Ocorr\u00EAncia"); 
                                setParametro(map, 1, 148, 149, "Esp\u00E9cie (Conte\u00FAdo Din\u00E2mico por tipo de documento)");
                                setParametro(map, 1, 150, 150, "'S'-Aceite ou 'N'-N\u00E3o aceite");
                                setParametro(map, 1, 157, 158, "Instru\u00E7\u00E3o 1"); 
                                setParametro(map, 1, 159, 160, "Instru\u00E7\u00E3o 2"); 
                                setParametro(map, 1, 394, 394, "Padr\u00E3o da moeda"); 
			}
                
                else if(ab45layout == 160) {
				setParametro(map, 0, 0, 9, "Conta cosmos");
				setParametro(map, 0, 27, 46, "Identifica\u00E7\u00E3o do portf\u00F3lio"); 
				setParametro(map, 1, 63, 64, "Esp\u00E9cie (Conte\u00FAdo Din\u00E2mico por tipo de documento)");
				setParametro(map, 1, 108, 108, "Carteira do banco"); 
				setParametro(map, 1, 109, 110, "Ocorr\u00EAncia"); 
                                setParametro(map, 1, 148, 149, "Tipo de Emiss\u00E3o");
                                setParametro(map, 1, 157, 158, "Instru\u00E7\u00E3o para o t\u00EDtulo"); 
                                setParametro(map, 1, 159, 160, "Quantidade de dias para executar a instru\u00E7\u00E3o"); 
                                setParametro(map, 1, 352, 391, "Sacador/Mensagens"); 
                                setParametro(map, 1, 394, 394, "C\u00F3digo de Moeda"); 
			}
                
                else if(ab45layout == 170){
                    setParametro(map, 0, 27, 46, "Identifica\u00E7\u00E3o da empresa no banco"); 
                    setParametro(map, 1, 109, 110, "Ocorr\u00EAncia");
                    setParametro(map, 1, 148, 149, "Esp\u00E9cie (Conte\u00FAdo Din\u00E2mico por tipo de documento)");
                    setParametro(map, 1, 352, 381, "Nome do sacador/avalista"); 
                    setParametro(map, 1, 392, 393, "Dias para protesto"); 
                    setParametro(map, 1, 394, 394, "Moeda");
                    setParametro(map, 2, 12, 91, "Mensagem 1");
                    setParametro(map, 2, 92, 171, "Mensagem 2");
                    setParametro(map, 2, 172, 251, "Mensagem 3");
                    setParametro(map, 2, 252, 331, "Mensagem 4");
                }
                
                else if(ab45layout == 180){
                    setParametro(map, 0, 33, 38, "N\u00FAmero da conta da empresa"); 
                    setParametro(map, 1, 83, 83, "Respons\u00E1vel pela impress\u00E3o do boleto");
                    setParametro(map, 1, 109, 110, "Ocorr\u00EAncia");
                    setParametro(map, 1, 148, 149, "Esp\u00E9cie (Conte\u00FAdo Din\u00E2mico por tipo de documento)");
                    setParametro(map, 1, 150, 150, "Aceite"); 
                    setParametro(map, 1, 352, 369, "Nome do sacador/avalista"); 
                    setParametro(map, 1, 370, 371, "C\u00F3digo de inscri\u00E7\u00E3o do sacador/avalista"); 
                    setParametro(map, 1, 372, 385, "N\u00FAmero de inscri\u00E7\u00E3o do sacador/avalista");
                }
                
                else if(ab45layout == 190){
                    setParametro(map, 0, 101, 103, "C\u00F3digo do usu\u00E1rio no sistema de cobran\u00E7a do banco"); 
                    setParametro(map, 1, 71, 80, "N\u00FAmero de contrato para cobran\u00E7a caucionada");
                    setParametro(map, 1, 108, 108, "Carteira"); 
                    setParametro(map, 1, 109, 110, "C\u00F3digo de servi\u00E7o a ser utilizada");
                    setParametro(map, 1, 148, 149, "Esp\u00E9cie");
                    setParametro(map, 1, 150, 150, "Aceite");
                    setParametro(map, 1, 157, 160, "C\u00F3digo de instru\u00E7\u00E3o");
                    setParametro(map, 1, 352, 391, "Mensagem do cedente ou Nome do sacador/avalista");
                    setParametro(map, 1, 392, 393, "Prazo de protesto");
                }
			else if(ab45layout == 200) {
				setParametro(map, 1, 22, 24, "Carteira");
				setParametro(map, 1, 25, 29, "Ag\u00EAncia");
				setParametro(map, 1, 30, 36, "Conta corrente");
				setParametro(map, 1, 37, 37, "D\u00EDgito da conta");
				setParametro(map, 1, 83, 92, "Desconto bonifica\u00E7\u00E3o por dia");
				setParametro(map, 1, 93, 93, "Condi\u00E7\u00E3o para emiss\u00E3o da papeleta de cobran\u00E7a");
				setParametro(map, 1, 94, 94, "Identifica se emite papeleta para d\u00E9bito autom\u00E1tico");
				setParametro(map, 1, 109, 110, "Ocorr\u00EAncia");
				setParametro(map, 1, 143, 147, "C\u00F3digo da ag\u00EAncia deposit\u00E1ria");
				setParametro(map, 1, 148, 149, "Esp\u00E9cie de t\u00EDtulo (Conte\u00FAdo Din\u00E2mico por tipo de documento)");
				setParametro(map, 1, 150, 150, "A - Aceito e N - N\u00E3o aceito");
				setParametro(map, 1, 157, 158, "Instru\u00E7\u00E3o 1");
				setParametro(map, 1, 159, 160, "Instru\u00E7\u00E3o 2");
				setParametro(map, 1, 315, 326, "Primeira Mensagem");
				setParametro(map, 1, 335, 394, "Sacador/Avalista ou Segunda Mensagem");
			}
			else if(ab45layout == 500) {
				setParametro(map, 0, 80, 85, "N\u00FAmero do conv\u00EAnio");
				setParametro(map, 0, 86, 88, "Tipo de retorno");
			}
			else if(ab45layout == 510) {
				setParametro(map, 0, 32, 36, "Raz\u00E3o da conta da empresa");
				setParametro(map, 0, 47, 51, "C\u00F3digo fornecido pelo banco");
				setParametro(map, 1, 68, 72, "Raz\u00E3o da conta do trabalhador");
			}
			else if(ab45layout == 511) {
				setParametro(map, 0, 19, 32, "N\u00FAmero de inscri\u00E7\u00E3o da empresa");
				setParametro(map, 0, 33, 52, "C\u00F3digo do conv\u00EAnio do banco");
				setParametro(map, 1, 12, 13, "Forma de lan\u00E7amento");
				setParametro(map, 3, 15, 15, "Tipo de movimento");
				setParametro(map, 3, 16, 17, "C\u00F3digo de instru\u00E7\u00E3o do movimento");
				setParametro(map, 3, 18, 20, "C\u00F3digo da c\u00E2mara centralizadora");
				setParametro(map, 3, 135, 154, "N\u00BA do documento do banco");
				setParametro(map, 3, 218, 219, "Finalidade DOC");
				setParametro(map, 3, 220, 224, "Finalidade TED");
			}
			else if(ab45layout == 520) {
				setParametro(map, 1, 10, 11, "Tipo de pagamento");
				setParametro(map, 1, 12, 13, "Forma de pagamento");
				setParametro(map, 1, 18, 18, "Tipo de inscri\u00E7\u00E3o");
				setParametro(map, 1, 19, 32, "N\u00FAmero da inscri\u00E7\u00E3o");
				setParametro(map, 1, 103, 132, "Finalidade dos pagamentos");
				setParametro(map, 1, 133, 142, "Complemento hist\u00F3rico");
				setParametro(map, 1, 143, 172, "Endere\u00E7o da empresa");
				setParametro(map, 1, 173, 177, "N\u00FAmero do local");
				setParametro(map, 1, 178, 192, "Complemento");
				setParametro(map, 1, 193, 212, "Cidade");
				setParametro(map, 1, 213, 220, "CEP");
				setParametro(map, 1, 221, 222, "Sigla do estado");
			}
			else if(ab45layout == 530) {
				setParametro(map, 0, 33, 52, "C\u00F3digo do conv\u00EAnio do banco");
				setParametro(map, 1, 12, 13, "Forma de lan\u00E7amento");
				setParametro(map, 3, 15, 15, "Tipo de movimento");
				setParametro(map, 3, 16, 17, "C\u00F3digo da instru\u00E7\u00E3o para movimento");
				setParametro(map, 3, 18, 20, "C\u00F3digo c\u00E2mara de compensa\u00E7\u00E3o");
				setParametro(map, 3, 218, 219, "Finalidade do Doc");
			}
			else if(ab45layout == 531) {
				setParametro(map, 0, 26, 29, "C\u00F3digo do conv\u00EAnio do banco");
			}
			else if(ab45layout == 540) {
				setParametro(map, 0, 33, 38, "C\u00F3digo do conv\u00EAnio do banco");
				setParametro(map, 0, 39, 40, "Par\u00E2metros de transmiss\u00E3o");
				setParametro(map, 1, 10, 11, "Tipo de servi\u00E7o");
				setParametro(map, 1, 12, 13, "Forma de lan\u00E7amento");
				setParametro(map, 1, 39, 40, "Tipo do compromisso");
				setParametro(map, 1, 41, 44, "C\u00F3digo do compromisso");
				setParametro(map, 3, 15, 15, "Tipo de movimento");
				setParametro(map, 3, 16, 17, "C\u00F3digo de instru\u00E7\u00E3o do movimento");
				setParametro(map, 3, 18, 20, "C\u00F3digo c\u00E2mara de compensa\u00E7\u00E3o");
				setParametro(map, 3, 93, 93, "Finalidade TED");
				setParametro(map, 3, 218, 219, "Finalidade DOC");
			}
			else if(ab45layout == 550) {
				setParametro(map, 1, 38, 62, "Identifica\u00E7\u00E3o do lan\u00E7amento para a empresa");
				setParametro(map, 1, 142, 144, "Identifica\u00E7\u00E3o do tipo de servi\u00E7o");
				setParametro(map, 1, 162, 162, "DAC - D\u00EDgito fornecido pelo banco");
			}
			else if(ab45layout == 560) {
				setParametro(map, 0, 33, 38, "Conv\u00EAnio - N\u00FAmero do contrato");
			}
			// Returns the filled map, or an empty one when no branch matched.
			return map;
		} catch (Exception e) {
			// Any error passes up unchanged to parametros, which shows it through TelaErro.
			throw e;
		}
	}
	
	// Appends one row and fills it at the last index, size - 1, so rows keep the order of the
	// calls.
	private void setParametro(MultiMap map, int registro, int pi, int pf, String descricao) {
		map.addRow();
		int indice = map.size()-1;
		map.setValueAt(registro, indice, "registro");
		map.setValueAt(pi, indice, "pi");
		map.setValueAt(pf, indice, "pf");
		map.setValueAt(descricao, indice, "descricao");
	}
	
	// Accessors follow; each returns its field as is, the live widget or object rather than a
	// copy.
	public TextFieldString getTxtAb45codigo() {
		return txtAb45codigo;
	}
	public Label getLblAb45codigo() {
		return lblAb45codigo;
	}
	public TextFieldString getTxtAb45nome() {
		return txtAb45nome;
	}
	public Label getLblAb45nome() {
		return lblAb45nome;
	}
	public Label getLblAb45numero() {
		return lblAb45numero;
	}
	public Label getLabel4() {
		return label4;
	}
	public Label getLblDa10idmcheque() {
		return lblDa10idmcheque;
	}
	public TextFieldArquivo getTxtAb45idmboleto() {
		return txtAb45idmboleto;
	}
	public TextFieldString getTxtAb45numero() {
		return txtAb45numero;
	}
	public Label getLblAb45agencia() {
		return lblAb45agencia;
	}
	public TextFieldString getTxtAb45agencia() {
		return txtAb45agencia;
	}
	public TextFieldString getTxtAb45digagencia() {
		return txtAb45digagencia;
	}
	public Label getLblAb45conta() {
		return lblAb45conta;
	}
	public TextFieldString getTxtAb45conta() {
		return txtAb45conta;
	}
	public TextFieldString getTxtAb45digconta() {
		return txtAb45digconta;
	}
	public CheckBox getChkAb45di() {
		return chkAb45di;
	}
	public Label getLblAb45layout() {
		return lblAb45layout;
	}
	public ComboBox getCmbAb45layout() {
		return cmbAb45layout;
	}
	public Label getLblAb45localarq() {
		return lblAb45localarq;
	}
	public TextFieldArquivo getTxtAb45localarqrem() {
		return txtAb45localarqrem;
	}
	public Panel getPanel1() {
		return panel1;
	}
	public TabbedPane getTabParametros() {
		return tabParametros;
	}
	public Panel getPanel2() {
		return panel2;
	}
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}
	public Spread getSprAb451sRem() {
		return sprAb451sRem;
	}
	public Panel getPanel3() {
		return panel3;
	}
	public Label getLblAb45localarq2() {
		return lblAb45localarq2;
	}
	public TextFieldArquivo getTxtAb45localarqret() {
		return txtAb45localarqret;
	}
	public Label getLabel3() {
		return label3;
	}
	public TextFieldString getTxtAb45extrem() {
		return txtAb45extrem;
	}
	public Panel getPanel4() {
		return panel4;
	}
	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}
	public TextArea getTxtAb45msgbol() {
		return txtAb45msgbol;
	}
	public Panel getPanel5() {
		return panel5;
	}
	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}
	public TextArea getTxtAb45historico() {
		return txtAb45historico;
	}
	public Label getLabel2() {
		return label2;
	}
	public Panel getPanel6() {
		return panel6;
	}
	public CheckBox getChkAb45gerardv() {
		return chkAb45gerardv;
	}
	public ComboBox getCmbAb45nossonum() {
		return cmbAb45nossonum;
	}
	public Label getLblNome() {
		return lblNome;
	}

	public Label getLabel1() {
		return label1;
	}
	// Returns the centralizing bank's navigation field, txtAb45Codigo, not the bank's own code
	// field.
	public TextFieldNavegacao getNvgAb45Codigo() {
		return txtAb45Codigo;
	}
	public Aa131DAO getAa131dao() {
		return aa131dao;
	}
	public Ab45DAO getAb45dao() {
		return ab45dao;
	}
	public Ab451DAO getAb451dao() {
		return ab451dao;
	}
	public ControleDeNavegacao getControleAb45bcoC() {
		return controleAb45bcoC;
	}
	public Panel getPanel7() {
		return panel7;
	}
	public Panel getPanel8() {
		return panel8;
	}
	public CheckBox getChkAb45carteira() {
		return chkAb45carteira;
	}
	public CheckBox getChkAb45tipoDoc() {
		return chkAb45tipoDoc;
	}
	public CheckBox getChkOcorrencia() {
		return chkOcorrencia;
	}
	public ScrollPane getScrollPane5() {
		return scrollPane5;
	}
	public Spread getSprAb452s() {
		return sprAb452s;
	}
	public Label getLabel5() {
		return label5;
	}
        public CheckBox getChkAb45motivo() {
            return chkAb45motivo;
        }
	public ControleDeNavegacao getControleAb49() {
		return controleAb49;
	}
	// Returns the live options map; parametros() clears it whenever the remessa grid is rebuilt.
	public MultiKeyMap getMapOpcoesRemessa() {
		return mapOpcoesRemessa;
	}
	public MultiKeyMap getMapOpcoesRetorno() {
		return mapOpcoesRetorno;
	}
	// Returns the action wired to the Opções button column.
	public Action getBotaoOpcoesRemessaAction() {
		return botaoOpcoesRemessaAction;
	}
	public Panel getPanel9() {
		return panel9;
	}
	public ScrollPane getScrollPane6() {
		return scrollPane6;
	}
	public Spread getSprAb453s() {
		return sprAb453s;
	}
	public Panel getPanel10() {
		return panel10;
	}
	public ScrollPane getScrollPane7() {
		return scrollPane7;
	}
	public Spread getSprAb4531s() {
		return sprAb4531s;
	}
	public Button getBtnComporAb4531s() {
		return btnComporAb4531s;
	}
	public Label getLabelDa02port() {
		return labelDa02port;
	}
	// Returns the portador navigation field bound through controleAb45port.
	public TextFieldNavegacao getNvgAb45port() {
		return txtAb45port;
	}
	public Label getLblAb02descr() {
		return lblAb02descr;
	}
	public Label getLabelDa02oper() {
		return labelDa02oper;
	}
	// Returns the operação navigation field bound through controleAb45oper.
	public TextFieldNavegacao getNvgAb45oper() {
		return txtAb45oper;
	}
	public Label getLblAb19descr() {
		return lblAb19descr;
	}
	public ControleDeNavegacao getControleAb45port() {
		return controleAb45port;
	}
	public ControleDeNavegacao getControleAb45oper() {
		return controleAb45oper;
	}
        // Returns the 5º Operação combination box saved as ab45operacao.
        public CheckBox getChkAb45operacao(){
            return chkAb45operacao;
        }
}
