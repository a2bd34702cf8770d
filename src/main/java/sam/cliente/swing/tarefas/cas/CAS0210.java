/*
 * A maintenance screen for one e-mail sending account (Aa48). The account holds the address,
 * author name, SMTP host and port, credentials, SSL and STARTTLS flags, an HTML signature, and the
 * users linked to it through Aa481 rows that point at Aa30. CAS0210 plugs into TelaCadastro by
 * overriding its hooks. isTarefaValida checks the mail libraries and loads the ACESSOEMAIL
 * parameter. operarTela switches widgets per operation code. exibirObjeto copies the entity into
 * the fields, comporObjeto copies it back, and validarRegistro limits the signature. A second tab
 * asks Aa482DAO for messages sent by the current account between two dates. The acessoEmail field,
 * read in isTarefaValida, decides whether getWhereNavegacao restricts navigation to accounts
 * linked to the logged user.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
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
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Set;

import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import net.atlanticbb.tantlinger.shef.HTMLEditorPane;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa482DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa48;
import sam.vo.cas.Aa481;

/**
 * A cadastro screen bound to Aa48. Every widget is built in initComponents, so the fields below
 * are null until the constructor has run it.
 */
public class CAS0210 extends TelaCadastro{
	private TabbedPane				tabbedPane1;
    private Panel					panel1;
    private Label					lblAa48email;
    private TextFieldString			txtAa48email;
    private Label					lblAa48nome;
    private TextFieldString			txtAa48nome;
    private Label					lblAa48hostname;
    private TextFieldString			txtAa48hostname;
    private CheckBox				chkAa48di;
    private Label					lblAa48smtpporta;
    private TextFieldInteger		txtAa48smtpporta;
    private CheckBox				chkAa48ssl;
    private Label					lblAa48username;
    private TextFieldString			txtAa48username;
    private Label					lblAa48senha;
    private JPasswordField			txtAa48senha;
    private Button					btnEnviarEmailTeste;
    private ScrollPane				scrAa481s;
    private Spread					sprAa481s;
    private Panel					pnlAssinatura;
    private HTMLEditorPane			htmlEditorPaneAssinatura;
    private CheckBox				chkAa48starttls;
    private Panel					panel2;
    private Panel					pnlEnviados;
    private Label					label1;
    private TextFieldData			txtDataIncialEnviados;
    private Label					label2;
    private TextFieldData			txtDataFinalEnviados;
    private Button					btnMostrarEnviados;
    private ScrollPane				scrEnviados;
    private Spread					sprEnviados;
	
	/**
	 * Resolves the Aa30 user typed in the first column of sprAa481s and fills its name column. It
	 * is also the source of the Aa30 objects that comporObjeto stores in each Aa481.
	 */
	private ControleDeNavegacao controleAa481user;
	
	private Aa482DAO	 aa482Dao;
	/**
	 * Stays null until isTarefaValida runs. Only a value whose intValue is 1 turns on the per-user
	 * filter in getWhereNavegacao.
	 */
	private Decimal		 acessoEmail;
	
	public CAS0210(Frame pai) {
		// Each string pairs an Aa48 field with a display label, separated by semicolons. In the
		// second array a third flag follows, "C" for aa48email and "N" for every other field.
		super(pai, new Aa48(), 
				new String[] {
					"aa48email;E-mail",
					"aa48nome;Nome (autor)",
					"aa48hostname;Servidor SMTP",
					"aa48smtpporta;Porta SMTP",
					"aa48username;Nome de usu\u00E1rio",
					"aa48ssl;SSL",
					"aa48starttls;STARTTLS",
					"aa48di;Data Inativa\u00E7\u00E3o",
					"aa48du;Data Usu\u00E1rio \u00FAltima altera\u00E7\u00E3o"
				},
				new String[] {
					"aa48email;E-mail;C",
					"aa48nome;Nome (autor);N",
					"aa48hostname;Servidor SMTP;N",
					"aa48smtpporta;Porta SMTP;N",
					"aa48username;Nome de usu\u00E1rio;N",
					"aa48ssl;SSL;N",
					"aa48starttls;STARTTLS;N",
					"aa48di;Data Inativa\u00E7\u00E3o;N",
					"aa48du;Data Usu\u00E1rio \u00FAltima altera\u00E7\u00E3o;N"
				});
		super.setTitle("CAS0210 - E-mail");
		// Runs after super so that the base screen exists before components are added to its
		// content pane.
		initComponents();
	}

    protected void initComponents() {
    	tabbedPane1 = new TabbedPane();
        panel1 = new Panel();
        lblAa48email = new Label();
        txtAa48email = new TextFieldString();
        lblAa48nome = new Label();
        txtAa48nome = new TextFieldString();
        lblAa48hostname = new Label();
        txtAa48hostname = new TextFieldString();
        chkAa48di = new CheckBox();
        lblAa48smtpporta = new Label();
        txtAa48smtpporta = new TextFieldInteger();
        chkAa48ssl = new CheckBox();
        lblAa48username = new Label();
        txtAa48username = new TextFieldString();
        lblAa48senha = new Label();
        txtAa48senha = new JPasswordField();
        btnEnviarEmailTeste = new Button();
        scrAa481s = new ScrollPane();
        sprAa481s = new Spread();
        pnlAssinatura = new Panel();
        htmlEditorPaneAssinatura = new HTMLEditorPane();
        chkAa48starttls = new CheckBox();
        panel2 = new Panel();
        pnlEnviados = new Panel();
        label1 = new Label();
        txtDataIncialEnviados = new TextFieldData();
        label2 = new Label();
        txtDataFinalEnviados = new TextFieldData();
        btnMostrarEnviados = new Button();
        scrEnviados = new ScrollPane();
        sprEnviados = new Spread();
        
        //======== this ========
        Container contentPane = this.getContentPane();
        // With a null layout every child is placed by setBounds. That is why each container below
        // computes its own preferred size by hand instead of relying on a layout manager.
        contentPane.setLayout(null);

        //======== panel1 ========
        {
            panel1.setLayout(null);

            //---- lblAa48email ----
            lblAa48email.setText("E-mail");
            panel1.add(lblAa48email);
            lblAa48email.setBounds(6, 4, 28, 14);

            //---- txtAa48email ----
            txtAa48email.setMaxLength(100);
            // Leaving the address field triggers the uniqueness check right away, not only at save
            // time.
            txtAa48email.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {txtAa48emailFocusLost(e);}
            });
            panel1.add(txtAa48email);
            txtAa48email.setBounds(6, 19, 708, 19);

            //---- lblAa48nome ----
            lblAa48nome.setText("Nome (Autor do E-mail)");
            panel1.add(lblAa48nome);
            lblAa48nome.setBounds(6, 40, 140, 14);

            //---- txtAa48nome ----
            txtAa48nome.setMaxLength(70);
            panel1.add(txtAa48nome);
            txtAa48nome.setBounds(6, 55, 498, 19);

            //---- lblAa48hostname ----
            lblAa48hostname.setText("Servidor SMTP");
            panel1.add(lblAa48hostname);
            lblAa48hostname.setBounds(6, 76, 69, 14);

            //---- txtAa48hostname ----
            txtAa48hostname.setMaxLength(100);
            panel1.add(txtAa48hostname);
            txtAa48hostname.setBounds(6, 91, 708, 19);

            //---- chkAa48di ----
            chkAa48di.setText("Inativar");
            // This checkbox is the one exibirObjeto and comporObjeto map to aa48di, the
            // inactivation date.
            chkAa48di.setCheckDeInativacao(true);
            panel1.add(chkAa48di);
            chkAa48di.setBounds(516, 54, 198, 20);

            //---- lblAa48smtpporta ----
            lblAa48smtpporta.setText("Porta SMTP");
            panel1.add(lblAa48smtpporta);
            lblAa48smtpporta.setBounds(6, 112, 55, 14);

            //---- txtAa48smtpporta ----
            txtAa48smtpporta.setWorkLong(false);
            // The cap of 9999 means a port such as 10025 exceeds the field's maximum.
            // setWorkLong(false) matches comporObjeto reading the value with getValorInteger.
            txtAa48smtpporta.setMaxValue(9999l);
            txtAa48smtpporta.setExibeDefault(false);
            panel1.add(txtAa48smtpporta);
            txtAa48smtpporta.setBounds(6, 127, 37, 19);

            //---- chkAa48ssl ----
            chkAa48ssl.setText("Necessita conex\u00E3o segura SSL");
            panel1.add(chkAa48ssl);
            chkAa48ssl.setBounds(106, 115, 174, 20);

            //---- lblAa48username ----
            lblAa48username.setText("Nome de usu\u00E1rio");
            panel1.add(lblAa48username);
            lblAa48username.setBounds(6, 148, 80, 14);

            //---- txtAa48username ----
            txtAa48username.setMaxLength(100);
            panel1.add(txtAa48username);
            txtAa48username.setBounds(6, 163, 276, 19);

            //---- lblAa48senha ----
            lblAa48senha.setText("Senha");
            panel1.add(lblAa48senha);
            lblAa48senha.setBounds(6, 185, 30, 14);
            // A plain JPasswordField, not a kernel component, so operarTela toggles it with
            // setEnabled rather than setHabilitado.
            panel1.add(txtAa48senha);
            txtAa48senha.setBounds(6, 200, 276, 19);

            //---- btnEnviarEmailTeste ----
            btnEnviarEmailTeste.setText("Enviar E-mail de Teste");
            btnEnviarEmailTeste.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {btnEnviarEmailTesteActionPerformed(e);}
            });
            panel1.add(btnEnviarEmailTeste);
            btnEnviarEmailTeste.setBounds(58, 229, 177, 29);

            //======== scrAa481s ========
            {
                scrAa481s.setBorder(new TitledBorder(null, "E-mail - Usu\u00E1rios", TitledBorder.LEADING, TitledBorder.TOP));
                // The spread lives inside the titled scroll pane, and its columns are only added
                // later in initComponents.
                scrAa481s.setViewportView(sprAa481s);
            }
            panel1.add(scrAa481s);
            scrAa481s.setBounds(305, 116, 409, 150);

            //======== pnlAssinatura ========
            {
                pnlAssinatura.setBorder(new TitledBorder(null, "Assinatura", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                pnlAssinatura.setLayout(null);
                pnlAssinatura.add(htmlEditorPaneAssinatura);
                htmlEditorPaneAssinatura.setBounds(5, 14, 702, 183);

                { // compute preferred size
                    // The preferred size is the farthest right edge and lowest bottom edge among
                    // the children, plus the right and bottom insets. The editor at (5,14) with
                    // size 702x183 gives 707x197 before the border insets are added.
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < pnlAssinatura.getComponentCount(); i++) {
                        Rectangle bounds = pnlAssinatura.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlAssinatura.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlAssinatura.setMinimumSize(preferredSize);
                    pnlAssinatura.setPreferredSize(preferredSize);
                }
            }
            panel1.add(pnlAssinatura);
            pnlAssinatura.setBounds(1, 261, 714, 200);

            //---- chkAa48starttls ----
            chkAa48starttls.setText("Necessita criptografia STARTTLS");
            panel1.add(chkAa48starttls);
            // Takes the checkbox's own preferred size at point (106,140), so the label text
            // decides its width.
            chkAa48starttls.setBounds(new Rectangle(new Point(106, 140), chkAa48starttls.getPreferredSize()));

            { // compute preferred size
                // Among panel1's children, pnlAssinatura reaches farthest: 1+714 gives a width of
                // 715 and 261+200 a height of 461. The email field and users grid both end at 714,
                // so the result is 715x461 plus insets.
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
        tabbedPane1.addTab("Configura\u00E7\u00E3o", panel1);

        //======== panel2 ========
        {
            panel2.setLayout(null);

            //======== pnlEnviados ========
            {
                pnlEnviados.setBorder(new TitledBorder(null, "Enviados", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                pnlEnviados.setLayout(null);

                //---- label1 ----
                label1.setText("Data");
                pnlEnviados.add(label1);
                label1.setBounds(new Rectangle(new Point(282, 25), label1.getPreferredSize()));
                pnlEnviados.add(txtDataIncialEnviados);
                // The width is fixed at 100 while the height comes from the field's preferred
                // size, so the height follows the component's font.
                txtDataIncialEnviados.setBounds(310, 18, 100, txtDataIncialEnviados.getPreferredSize().height);

                //---- label2 ----
                label2.setText("a");
                pnlEnviados.add(label2);
                label2.setBounds(416, 25, 12, label2.getPreferredSize().height);
                pnlEnviados.add(txtDataFinalEnviados);
                txtDataFinalEnviados.setBounds(429, 18, 100, txtDataFinalEnviados.getPreferredSize().height);

                //---- btnMostrarEnviados ----
                btnMostrarEnviados.setText("Mostrar");
                btnMostrarEnviados.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {btnMostrarEnviadosActionPerformed(e);}
                });
                pnlEnviados.add(btnMostrarEnviados);
                btnMostrarEnviados.setBounds(673, 13, 169, 27);

                //======== scrEnviados ========
                {
                    scrEnviados.setViewportView(sprEnviados);
                }
                pnlEnviados.add(scrEnviados);
                scrEnviados.setBounds(5, 44, 838, 404);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // Here scrEnviados gives 5+838=843, just past the button's 673+169=842. Its
                    // bottom of 44+404=448 sets the height, so the size is 843x448 before insets.
                    for(int i = 0; i < pnlEnviados.getComponentCount(); i++) {
                        Rectangle bounds = pnlEnviados.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlEnviados.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlEnviados.setMinimumSize(preferredSize);
                    pnlEnviados.setPreferredSize(preferredSize);
                }
            }
            panel2.add(pnlEnviados);
            pnlEnviados.setBounds(2, 3, 848, 454);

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
        // Two tabs: the account configuration, and the sent-message history filled by
        // btnMostrarEnviados.
        tabbedPane1.addTab("Enviados", panel2);

        contentPane.add(tabbedPane1);
        tabbedPane1.setBounds(4, 1, 855, 489);

        { // compute preferred size
            // With the tabbed pane at (4,1) sized 855x489, the content pane prefers 859x490 plus
            // insets.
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
        // pack must come after the preferred sizes are set so the window adopts them.
        // setLocationRelativeTo then centres it on the owner frame.
        pack();
        setLocationRelativeTo(getOwner());
        
        // The DAO is used only by btnMostrarEnviadosActionPerformed to load sent messages.
        aa482Dao = RootDAO.factory.getAa482DAO();
        
    	// The user grid has three columns: a navigation column for the user code, a read-only
    	// name, and an Instancia column holding the Aa481 object itself. That last column lets
    	// comporObjeto reuse the existing link entity for each row.
    	sprAa481s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Usu\u00E1rio").setLarguraTexto(10));
    	sprAa481s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(40).setEditavel(false));
    	sprAa481s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
    	
    	// configuraSpread runs only after all columns have been added.
    	sprAa481s.configuraSpread();
    	
    	controleAa481user = new ControleDeNavegacao(Aa30.class);
        // Binds the aa30user property to the "Usuário" column as its search key and aa30nome to
        // "Nome". setObjetoIdSpread and getObjetoInSpread then work by row index on this spread.
        controleAa481user.adicionaComponente(sprAa481s, "aa30user", "Usu\u00E1rio", true);
        controleAa481user.adicionaComponente(sprAa481s, "aa30nome", "Nome");
        
        // The column names given here are the keys btnMostrarEnviadosActionPerformed passes to
        // setValueAt, so renaming one means changing both places.
        sprEnviados.adicionaColuna(new ColunaString().setNome("Destinat\u00E1rio").setLarguraTexto(30).setEditavel(false));
        sprEnviados.adicionaColuna(new ColunaString().setNome("Assunto").setLarguraTexto(50).setEditavel(false));
        sprEnviados.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(8).setEditavel(false));
        sprEnviados.adicionaColuna(new ColunaHora().setNome("Hora").setLarguraTexto(4).setEditavel(false));
        sprEnviados.adicionaColuna(new ColunaString().setNome("Usu\u00E1rio").setLarguraTexto(15).setEditavel(false));
        sprEnviados.adicionaColuna(new ColunaString().setNome("Erro").setLarguraTexto(300).setEditavel(false));
        
        // Without auto-resize, JTable keeps each column at its own width. The wide Erro column
        // then scrolls horizontally instead of squeezing the others.
        sprEnviados.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprEnviados.configuraSpread();
        
        txtDataIncialEnviados.setExibeDefault(true);
        txtDataFinalEnviados.setExibeDefault(true);
        
        GregorianCalendar calendario = new GregorianCalendar();
        // The start date defaults to one month before today. GregorianCalendar clamps the day when
        // the earlier month is shorter, so the 31st of March becomes the last day of February.
        calendario.add(Calendar.MONTH, -1);
        txtDataIncialEnviados.setValor(calendario.getTime());
        
        super.setComponenteFocoDefault(txtAa48email);
        // The tab order runs through the configuration fields in visual order and ends at the
        // signature editor. The user grid and the send button are left out of it.
        super.setFocusOrder(txtAa48email,
        					txtAa48nome,
        					txtAa48hostname,
        					txtAa48smtpporta,
        					chkAa48ssl,
        					chkAa48starttls,
        					txtAa48username,
        					txtAa48senha,
        					htmlEditorPaneAssinatura);
    }

    @Override
    protected boolean isTarefaValida() {
		try{
			// Loading these classes by name probes whether commons-email and the shef editor are
			// on the classpath, without calling them.
			Class.forName("org.apache.commons.mail.HtmlEmail");
			Class.forName("net.atlanticbb.tantlinger.shef.HTMLEditorPane");
			acessoEmail = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOEMAIL");
			return true;
		}catch (ClassNotFoundException e){
			Mensagem.exibirMensagem("O sistema n\u00E3o est\u00E1 preparado para enviar e-mail.\n" +
									"Necess\u00E1rio verificar as configura\u00E7\u00F5es/bibliotecas necess\u00E1rias.",
									TipoMensagem.WARNING);
		}catch(NoClassDefFoundError e){
			// A NoClassDefFoundError covers a class that is present but whose own dependencies are
			// missing. Both failures show the same warning and fall through to return false.
			Mensagem.exibirMensagem("O sistema n\u00E3o est\u00E1 preparado para enviar e-mail.\n" +
									"Necess\u00E1rio verificar as configura\u00E7\u00F5es/bibliotecas necess\u00E1rias.",
									TipoMensagem.WARNING);
		}
		return false;
	}

    /**
     * Swing's setEnabled does not reach child components, so this walks the tree depth-first. It
     * sets every descendant before the container itself, which reaches the editor's toolbar and
     * inner panes.
     */
    private void habilitarComponente(Component componente, boolean enabled){
    	if(componente instanceof Container){
    		Container container = (Container)componente;
    		for(int i=0;i<container.getComponentCount();i++)
    			habilitarComponente(container.getComponent(i), enabled);
    		container.setEnabled(enabled);
    	}else
    		componente.setEnabled(enabled);
    }
    
    @Override
    protected void operarTela() {
    	// Each operation change empties the sent list, so results from a previous record never
    	// stay on screen.
    	sprEnviados.apagarSpread();
    	// Under operation "c", the date filters, the show button and the test-send button are
    	// enabled. The signature editor and password are disabled there and enabled under any
    	// other code.
    	txtDataIncialEnviados.setHabilitado(super.getOperacao().equals("c"));
    	txtDataFinalEnviados.setHabilitado(super.getOperacao().equals("c"));
    	btnMostrarEnviados.setHabilitado(super.getOperacao().equals("c"));
    	// Each child of the editor is switched recursively, because disabling only the outer pane
    	// would leave its inner controls active.
    	for(int i=0;i<htmlEditorPaneAssinatura.getComponentCount();i++)
    		habilitarComponente(htmlEditorPaneAssinatura.getComponent(i), !super.getOperacao().equals("c"));
    	
    	btnEnviarEmailTeste.setHabilitado(super.getOperacao().equals("c"));
    	txtAa48senha.setEnabled(!super.getOperacao().equals("c"));
    	// Operations "i" and "b" blank the password field so a previously shown password is not
    	// carried over.
    	if(super.getOperacao().equals("i") || super.getOperacao().equals("b"))
    		txtAa48senha.setText( null );
    	
    	if(super.getOperacao().equals("i"))
    		if(sprAa481s.getRowCount() == 0){
    			sprAa481s.addRow();
    			controleAa481user.setObjetoIdSpread(getVariaveisDoSistema().getUsuarioLogado().getValorId(), 0);
    		}
    }
	
	@Override
	public ParametrosWhere getWhereNavegacao() {
		ParametrosWhere where = super.getWhereNavegacao();
		if(acessoEmail != null && acessoEmail.intValue() == 1){
			String whereAnd = null;
			if(where == null){
				where = new ParametrosWhere();
				whereAnd = "";
			}else
				whereAnd = "AND";

			where.addWhere(whereAnd, "aa48id IN (SELECT aa481email FROM Aa481" +
										" WHERE aa481user = :aa30id)", 
										"aa30id",
										getVariaveisDoSistema().getUsuarioLogado().getValorId());
		}
		return where;
	}
	
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		String html = htmlEditorPaneAssinatura.getText();
		if(html != null && html.length() > 500)
			throw new ValidacaoCadastroException("O c\u00F3digo html da assinatura n\u00E3o pode ser maior que 500 caracteres.");
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec objeto) {
		Aa48 aa48 = (Aa48)objeto;
		txtAa48email.setValor(aa48.getAa48email());
		txtAa48nome.setValor(aa48.getAa48nome());
		txtAa48hostname.setValor(aa48.getAa48hostname());
		txtAa48smtpporta.setValor(aa48.getAa48smtpporta());
		txtAa48username.setValor(aa48.getAa48username());
		// The password field shows the value from getAa48senhadescriptograda. comporObjeto writes
		// it back through setAa48senhacriptografada.
		txtAa48senha.setText(aa48.getAa48senhadescriptograda());
		// Each flag is stored as an integer and only the value 1 ticks its checkbox.
		chkAa48ssl.setSelected(aa48.getAa48ssl().equals(1));
		chkAa48starttls.setSelected(aa48.getAa48starttls().equals(1));
		// A null signature is shown as an empty editor.
		htmlEditorPaneAssinatura.setText(aa48.getAa48assinatura() != null ? aa48.getAa48assinatura() : "");

		sprAa481s.apagarSpread();
        // The row counter advances only when a row is added. Null entries in the set are skipped
        // without leaving gaps, and row stays aligned with the grid index.
        int row = 0;
        for(Aa481 aa : (Set<Aa481>)(Set)aa48.getAa481s()){
        	if(aa == null) continue;
        	
        	sprAa481s.addRow();
        	// A link without an Aa30 still gets a row, with a null user id.
        	controleAa481user.setObjetoIdSpread(aa.getAa30() == null ? null : aa.getAa30().getAa30id(), row);
        	sprAa481s.setValueAt(aa, row, "instancia");
        	row++;
        }
        
		txtNivel.setValor( aa48.getAa48nv() );
        if(aa48.getAa48di() != null){
			// An inactive record shows its inactivation date, formatted day/month/year, in the
			// checkbox text. An active one resets the text to "Inativar".
			chkAa48di.setText("Inativado em: "+new SimpleDateFormat("dd/MM/yyyy").format(aa48.getAa48di()));
			chkAa48di.setSelected(true);
		}else{
			chkAa48di.setSelected(false);
			chkAa48di.setText("Inativar");
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec objeto) throws ThreadCanceladaException {
		Aa48 aa48 = (Aa48)objeto;
		aa48.setAa48email(txtAa48email.getValorString());
		aa48.setAa48nome(txtAa48nome.getValorString());
		aa48.setAa48hostname(txtAa48hostname.getValorString());
		aa48.setAa48smtpporta(txtAa48smtpporta.getValorInteger());
		aa48.setAa48username(txtAa48username.getValorString());
		aa48.setAa48senhacriptografada(txtAa48senha.getText());
		aa48.setAa48ssl(chkAa48ssl.isSelected() ? 1 : 0);
		aa48.setAa48starttls(chkAa48starttls.isSelected() ? 1 : 0);
		aa48.setAa48assinatura(htmlEditorPaneAssinatura.getText());
		
		if(aa48.getAa481s() != null)
			aa48.getAa481s().clear();
		
		Aa481 aa481 = null;
		for (int i = 0; i < sprAa481s.getRowCount(); i++) {
			// Checking cancellation on each row lets a long grid be abandoned. The throw leaves
			// the collection only partly rebuilt.
			if (super.isCancelado()) throw new ThreadCanceladaException();

			aa481 = (Aa481) sprAa481s.getValueAt(i, "Instancia");

			if (aa481 == null)
				aa481 = new Aa481();

			aa481.setAa30((Aa30)controleAa481user.getObjetoInSpread(i));
			aa48.addToAa481s(aa481);
		}
		
		aa48.setAa48du( super.getDataUsrUltimaAlteracao());
		aa48.setAa48nv( txtNivel.getValorInteger() );
		// Outside operation "i", a ticked box keeps an existing aa48di and stamps the current time
		// only when none exists, so the first inactivation date survives later saves. Under "i",
		// or when unticked, the date is cleared.
		if(!super.getOperacao().equals("i") && chkAa48di.isSelected()){
			if(aa48.getAa48di() == null)
				aa48.setAa48di( new Date() );
		}else
			aa48.setAa48di( null );
	}
	
    private void btnEnviarEmailTesteActionPerformed(ActionEvent e) {
    	// The wait cursor is restored in finally, so it resets after success, a validation warning
    	// or any other error.
    	try{
    		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    		// getRegistro() supplies the record currently on screen, and that record is what the
    		// test send uses.
    		Aa48 aa48 = (Aa48)getRegistro();

			ProcessoMultitec.factory.getCAS0210BO().enviarEmailTeste(aa48);
			Mensagem.exibirMensagem("E-mail de teste enviado com sucesso!");
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao enviar email de teste pelo SAM.");
		}finally{
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
    }

    private void txtAa48emailFocusLost(FocusEvent e) {
    	// The check uses the condition built by getWhereValidacaoUniqueKey, so both paths compare
    	// addresses the same way.
    	validaUniqueKey(getWhereValidacaoUniqueKey());
    }
    
    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
    	// The stored address and the typed value are both upper-cased in the comparison.
    	return ParametrosWhere.createWhere("UPPER(aa48email) = :email", "email", txtAa48email.getValorString() == null ? null : txtAa48email.getValorString().toUpperCase());
    }
	
    private void btnMostrarEnviadosActionPerformed(ActionEvent e) {
    	// The grid is emptied before the query, so the row index i of the result set is also the
    	// grid row index.
    	try{
    		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    		sprEnviados.apagarSpread();
    		// Messages are fetched for the current record's id between the two dates from the
    		// filter fields.
    		ListResultSet enviados = aa482Dao.findEnviadosByIdEmailBetweenData(getRegistro().getValorId(), 
    													txtDataIncialEnviados.getValorDate(), txtDataFinalEnviados.getValorDate());
    		// An empty or null result leaves the grid blank without any message.
    		if(enviados != null && enviados.size() > 0){
    			for(int i=0;i<enviados.size();i++){
    				sprEnviados.addRow();
    				sprEnviados.setValueAt(enviados.getString(i, "aa482emaildest"), i, "Destinat\u00E1rio");
    				sprEnviados.setValueAt(enviados.getString(i, "aa482assunto"), i, "Assunto");
    				sprEnviados.setValueAt(enviados.getDate(i, "aa482data"), i, "Data");
    				sprEnviados.setValueAt(enviados.getTime(i, "aa482hora"), i, "Hora");
    				sprEnviados.setValueAt(enviados.getString(i, "aa30nome"), i, "Usu\u00E1rio");
    				sprEnviados.setValueAt(enviados.getString(i, "aa482erro"), i, "Erro");
    			}
    		}
    	} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar enviados.");
		}finally{
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
    }

	/**
	 * The accessors below return the widgets and collaborators built in initComponents, as live
	 * references.
	 */
	public TextFieldString getTxtAa48email() {
		return txtAa48email;
	}

	public TextFieldString getTxtAa48nome() {
		return txtAa48nome;
	}

	public TextFieldString getTxtAa48hostname() {
		return txtAa48hostname;
	}

	public TextFieldInteger getTxtAa48smtpporta() {
	    return txtAa48smtpporta;
	}

	public TextFieldString getTxtAa48username() {
		return txtAa48username;
	}

	public CheckBox getChkAa48ssl() {
	    return chkAa48ssl;
	}

	public Spread getSprAa481s() {
		return sprAa481s;
	}

	public CheckBox getChkAa48di() {
		return chkAa48di;
	}

	public ScrollPane getScrAa481s() {
		return scrAa481s;
	}

	public JPasswordField getTxtAa48senha() {
		return txtAa48senha;
	}

	public Label getLblAa48senha() {
		return lblAa48senha;
	}

	public Label getLblAa48username() {
		return lblAa48username;
	}

	public Label getLblAa48smtpporta() {
		return lblAa48smtpporta;
	}

	public Label getLblAa48hostname() {
		return lblAa48hostname;
	}

	public Label getLblAa48nome() {
		return lblAa48nome;
	}

	public Label getLblAa48email() {
		return lblAa48email;
	}

	public Button getBtnEnviarEmailTeste() {
		return btnEnviarEmailTeste;
	}

	public ControleDeNavegacao getControleAa481user() {
		return controleAa481user;
	}

	public Panel getPnlEnviados() {
		return pnlEnviados;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldData getTxtDataIncialEnviados() {
		return txtDataIncialEnviados;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtDataFinalEnviados() {
		return txtDataFinalEnviados;
	}

	public Button getBtnMostrarEnviados() {
		return btnMostrarEnviados;
	}

	public ScrollPane getScrEnviados() {
		return scrEnviados;
	}

	public Spread getSprEnviados() {
		return sprEnviados;
	}

	/**
	 * Returns null until isTarefaValida has read the ACESSOEMAIL parameter.
	 */
	public Decimal getAcessoEmail() {
		return acessoEmail;
	}

	public TabbedPane getTabbedPane1() {
		return tabbedPane1;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPnlAssinatura() {
		return pnlAssinatura;
	}

	public HTMLEditorPane getHtmlEditorPaneAssinatura() {
		return htmlEditorPaneAssinatura;
	}

	public CheckBox getChkAa48starttls() {
		return chkAa48starttls;
	}

	public Panel getPanel2() {
		return panel2;
	}

	/**
	 * The DAO comes from RootDAO.factory inside initComponents, which the constructor calls, so it
	 * is set once the screen is built.
	 */
	public Aa482DAO getAa482Dao() {
		return aa482Dao;
	}
}
