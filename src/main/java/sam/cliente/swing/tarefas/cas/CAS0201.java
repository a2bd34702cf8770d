/*
 * Edits the Aa30 rows (login, name, access levels, audit flags, panel and agenda settings,
 * superior and active company) through the TelaCadastro cycle. exibirObjeto copies an entity into
 * the fields, preSalvar checks them, comporObjeto copies the fields back, and posSalvar warns when
 * the edited row is the logged-in user. Two ControleDeNavegacao objects resolve the Aa65 company
 * and the superior Aa30 from their navigation fields. executaAlterar and executaExcluir wrap the
 * base edit and delete with permission checks and dependent-row cleanup. operarTela enables the
 * auxiliary buttons from the current operation code, and those buttons open dialogs or run a
 * background business call on the selected record.
 */
package sam.cliente.swing.tarefas.cas;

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
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cas.CAS0201BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa30DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa65;

public class CAS0201 extends TelaCadastro {
    private Panel panel1;
    private Label lblAa30user;
    private TextFieldString txtAa30user;
    private Panel panel2;
    private Label lblAa30Acesso;
    private TextFieldSpinnerInteger spnAa30nivelacesso;
    private Label lblAa30Nivel;
    private TextFieldSpinnerInteger spnAa30niveldefault;
    private Label lblAa30nome;
    private TextFieldString txtAa30nome;
    private Panel panel3;
    private CheckBox chkAa30auditardel;
    private CheckBox chkAa30auditarupdate;
    private CheckBox chkAa30auditarinsert;
    private CheckBox chkAa30auditaracesso;
    private Label lblAa30auditarqtreg;
    private TextFieldInteger txtAa30auditarqtreg;
    private Label label1;
    private Label lblAa65Rs;
    private Panel panel6;
    private Label lblAa30atupainel2;
    private TextFieldInteger txtAa30atupainel;
    private Label lblAa30regagenda;
    private TextFieldInteger txtAa30regagenda;
    private Label labelAa30superior;
    private TextFieldNavegacao nvgAa30superior;
    private TextFieldString txtAa30classe;
    private Label lblAa30classe;
    private CheckBox chkAa30modbd;
    private JPanel panel7;
    private Button btnParametrosGerais;
    private Button btnCopiar;
    private Button btnTransferir;
    private Button btnRedefinir;
    private Button btnMenuPadrao;
    private TextFieldNavegacao nvgAa65Codigo;
    private CheckBox chkAa30di;
    private ControleDeNavegacao controleAa30emprativa;
    private ControleDeNavegacao controleAa30superior;

    public CAS0201(Frame frame){
        // Each entry of both arrays is semicolon separated, with the entity property first and its
        // caption second. The second array adds a third token: C for the two text columns (user,
        // name) and N for the others. A fresh Aa30 is handed to the base screen as the entity this
        // form works with.
        super(frame, new Aa30(), new String[]{"aa30user;User", "aa30nome;Nome",
                "aa30classe;Classe", "aa30nivelacesso;Nível de Acesso",
                "aa30niveldefault;Nível Default", "aa30di;Data Inativação"}, new String[]{"aa30user;User;C", "aa30nome;Nome;C",
                "aa30classe;Classe;N", "aa30nivelacesso;Nível de Acesso;N",
                "aa30niveldefault;Nível Default;N", "aa30di;Data Inativação;N"});
        setTitle("CAS0201 - Usuários");
        // The components, both navigation controllers and the focus order exist only after this
        // call, so any overridden hook that runs before it would see null fields.
        initComponents();
    }

    protected void initComponents(){
    	panel1 = new Panel();
        lblAa30user = new Label();
        txtAa30user = new TextFieldString();
        panel2 = new Panel();
        lblAa30Acesso = new Label();
        spnAa30nivelacesso = new TextFieldSpinnerInteger();
        lblAa30Nivel = new Label();
        spnAa30niveldefault = new TextFieldSpinnerInteger();
        lblAa30nome = new Label();
        txtAa30nome = new TextFieldString();
        panel3 = new Panel();
        chkAa30auditardel = new CheckBox();
        chkAa30auditarupdate = new CheckBox();
        chkAa30auditarinsert = new CheckBox();
        chkAa30auditaracesso = new CheckBox();
        lblAa30auditarqtreg = new Label();
        txtAa30auditarqtreg = new TextFieldInteger();
        label1 = new Label();
        lblAa65Rs = new Label();
        panel6 = new Panel();
        lblAa30atupainel2 = new Label();
        txtAa30atupainel = new TextFieldInteger();
        lblAa30regagenda = new Label();
        txtAa30regagenda = new TextFieldInteger();
        labelAa30superior = new Label();
        nvgAa30superior = new TextFieldNavegacao();
        txtAa30classe = new TextFieldString();
        lblAa30classe = new Label();
        chkAa30modbd = new CheckBox();
        panel7 = new JPanel();
        btnParametrosGerais = new Button();
        btnCopiar = new Button();
        btnTransferir = new Button();
        btnRedefinir = new Button();
        btnMenuPadrao = new Button();
        nvgAa65Codigo = new TextFieldNavegacao();
        chkAa30di = new CheckBox();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout no layout manager places or sizes anything, so every child below is
        // positioned only by its setBounds rectangle.
        contentPane.setLayout(null);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Usuário", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- lblAa30user ----
            lblAa30user.setText("Login");
            panel1.add(lblAa30user);
            lblAa30user.setBounds(10, 33, 30, 14);

            //---- txtAa30user ----
            txtAa30user.setMaxLength(10);
            txtAa30user.setPattern('U');
            // Leaving the login field runs the unique-key check at once, so a duplicate login is
            // reported before the user reaches the save step.
            txtAa30user.addFocusListener(new FocusAdapter(){
                @Override
                public void focusLost(FocusEvent event){
                    txtAa30userFocusLost(event);
                }
            });
            panel1.add(txtAa30user);
            txtAa30user.setBounds(43, 26, 77, 21);

            //======== panel2 ========
            {
                panel2.setBorder(new TitledBorder(null, "Nivel", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                panel2.setLayout(null);

                //---- lblAa30Acesso ----
                lblAa30Acesso.setText("Acesso");
                panel2.add(lblAa30Acesso);
                lblAa30Acesso.setBounds(8, 20, 38, 14);

                //---- spnAa30nivelacesso ----
                spnAa30nivelacesso.setMaxValor(9);
                panel2.add(spnAa30nivelacesso);
                // Only the width is fixed at 29 pixels; the height comes from the spinner's own
                // preferred size, so it keeps its natural height under any look and feel.
                spnAa30nivelacesso.setBounds(46, 14, 29, spnAa30nivelacesso.getPreferredSize().height);

                //---- lblAa30Nivel ----
                lblAa30Nivel.setText("Default");
                panel2.add(lblAa30Nivel);
                lblAa30Nivel.setBounds(81, 20, 39, 14);

                //---- spnAa30niveldefault ----
                spnAa30niveldefault.setMaxValor(9);
                panel2.add(spnAa30niveldefault);
                spnAa30niveldefault.setBounds(120, 14, 29, spnAa30niveldefault.getPreferredSize().height);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // A null-layout panel cannot report a preferred size by itself, so this takes
                    // the largest right and bottom edge of its children and adds the right and
                    // bottom insets. For panel2 the widest child is spnAa30niveldefault at x 120
                    // with width 29, giving 149 plus the right inset. The left and top insets are
                    // not added because the children's coordinates already sit inside them.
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
            panel1.add(panel2);
            // panel2 sits inside panel1, so these coordinates are relative to panel1 and not to
            // the window.
            panel2.setBounds(175, 9, 157, 42);

            //---- lblAa30nome ----
            lblAa30nome.setText("Nome");
            panel1.add(lblAa30nome);
            lblAa30nome.setBounds(10, 62, 30, 14);

            //---- txtAa30nome ----
            txtAa30nome.setMaxLength(40);
            panel1.add(txtAa30nome);
            txtAa30nome.setBounds(43, 55, 287, 21);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Same edge-and-inset sizing as for panel2. The explicit bounds set after adding
                // panel1 to the content pane are what place it on screen.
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
        panel1.setBounds(5, 1, 339, 86);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Auditor", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            //---- chkAa30auditardel ----
            chkAa30auditardel.setText("Auditar as exclusões");
            panel3.add(chkAa30auditardel);
            chkAa30auditardel.setBounds(9, 18, 216, 13);

            //---- chkAa30auditarupdate ----
            chkAa30auditarupdate.setText("Auditar as alterações");
            panel3.add(chkAa30auditarupdate);
            chkAa30auditarupdate.setBounds(9, 34, 216, 13);

            //---- chkAa30auditarinsert ----
            chkAa30auditarinsert.setText("Auditar as inclusões");
            panel3.add(chkAa30auditarinsert);
            chkAa30auditarinsert.setBounds(9, 50, 216, 13);

            //---- chkAa30auditaracesso ----
            chkAa30auditaracesso.setText("Auditar os acessos às tarefas");
            panel3.add(chkAa30auditaracesso);
            chkAa30auditaracesso.setBounds(9, 66, 216, 13);

            //---- lblAa30auditarqtreg ----
            lblAa30auditarqtreg.setText("<html>N\u00famero de Registros a <br>serem mantidos pelo auditor</html>");
            // Top alignment makes the two-line HTML caption start at the top of its 32-pixel-high
            // box instead of being centred beside the short text field.
            lblAa30auditarqtreg.setVerticalAlignment(SwingConstants.TOP);
            panel3.add(lblAa30auditarqtreg);
            lblAa30auditarqtreg.setBounds(225, 49, 148, 32);

            //---- txtAa30auditarqtreg ----
            txtAa30auditarqtreg.setWorkLong(false);
            panel3.add(txtAa30auditarqtreg);
            txtAa30auditarqtreg.setBounds(374, 55, 56, 21);

            {
                // compute preferred size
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
        contentPane.add(panel3);
        panel3.setBounds(5, 85, 440, 86);

        //---- label1 ----
        label1.setText("Empresa Ativa");
        contentPane.add(label1);
        // The label is placed at a fixed point but sized from its own preferred size, so its width
        // follows the caption text.
        label1.setBounds(new Rectangle(new Point(349, 73), label1.getPreferredSize()));

        //---- lblAa65Rs ----
        lblAa65Rs.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAa65Rs);
        lblAa65Rs.setBounds(485, 63, 280, 21);

        //======== panel6 ========
        {
            panel6.setBorder(new TitledBorder(null, "Painel e Agenda", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel6.setLayout(null);

            //---- lblAa30atupainel2 ----
            lblAa30atupainel2.setText("Atualiza\u00e7\u00e3o do painel(Minutos)");
            panel6.add(lblAa30atupainel2);
            lblAa30atupainel2.setBounds(10, 20, 149, 14);

            //---- txtAa30atupainel ----
            txtAa30atupainel.setWorkLong(false);
            // The 999 limit matches the 27-pixel field; the agenda field below gets 9999 and a
            // wider 38-pixel box.
            txtAa30atupainel.setMaxValue(999L);
            panel6.add(txtAa30atupainel);
            txtAa30atupainel.setBounds(160, 15, 27, 19);

            //---- lblAa30regagenda ----
            lblAa30regagenda.setText("Quantidade de dias que a mensagem ficar\u00e1 arquivada");
            panel6.add(lblAa30regagenda);
            lblAa30regagenda.setBounds(10, 38, 262, 14);

            //---- txtAa30regagenda ----
            txtAa30regagenda.setWorkLong(false);
            txtAa30regagenda.setMaxValue(9999L);
            panel6.add(txtAa30regagenda);
            txtAa30regagenda.setBounds(272, 33, 38, 19);

            {
                // compute preferred size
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
        contentPane.add(panel6);
        panel6.setBounds(448, 85, 319, 62);

        //---- labelAa30superior ----
        labelAa30superior.setText("Superior");
        contentPane.add(labelAa30superior);
        labelAa30superior.setBounds(349, 42, 45, 14);

        //---- nvgAa30superior ----
        nvgAa30superior.setMaxLength(10);
        contentPane.add(nvgAa30superior);
        nvgAa30superior.setBounds(428, 36, 98, 20);

        //---- txtAa30classe ----
        txtAa30classe.setMaxLength(10);
        contentPane.add(txtAa30classe);
        txtAa30classe.setBounds(688, 35, 77, 21);

        //---- lblAa30classe ----
        lblAa30classe.setText("Classe");
        contentPane.add(lblAa30classe);
        lblAa30classe.setBounds(648, 42, 37, 14);

        //---- chkAa30modbd ----
        chkAa30modbd.setText("Autorizado a modificar a base de dados");
        contentPane.add(chkAa30modbd);
        chkAa30modbd.setBounds(450, 153, 310, 18);

        //======== panel7 ========
        {
            // panel7 is a plain JPanel whose title uses the default border font, unlike the bold
            // Tahoma titles of the other panels.
            panel7.setBorder(new TitledBorder(null, "Opera\u00e7\u00f5es Auxiliares", TitledBorder.LEADING, TitledBorder.TOP));
            panel7.setLayout(null);

            //---- btnParametrosGerais ----
            btnParametrosGerais.setText("Par\u00e2metros Gerais por Usu\u00e1rio");
            btnParametrosGerais.setMnemonic('U');
            btnParametrosGerais.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent event) {
                    btnParametrosGeraisActionPerformed(event);
                }
            });
            panel7.add(btnParametrosGerais);
            btnParametrosGerais.setBounds(7, 19, 161, 21);

            //---- btnCopiar ----
            btnCopiar.setText("Copiar Configura\u00e7\u00f5es");
            btnCopiar.setMnemonic('P');
            btnCopiar.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent event) {
                    btnCopiarActionPerformed(event);
                }
            });
            panel7.add(btnCopiar);
            btnCopiar.setBounds(172, 19, 132, 21);

            //---- btnTransferir ----
            btnTransferir.setText("Transferir Dono de Registro");
            btnTransferir.setMnemonic('T');
            btnTransferir.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent event) {
                    btnTransferirActionPerformed(event);
                }
            });
            panel7.add(btnTransferir);
            btnTransferir.setBounds(308, 19, 163, 21);

            //---- btnRedefinir ----
            btnRedefinir.setText("Redefinir Senha");
            btnRedefinir.setMnemonic('R');
            btnRedefinir.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent event) {
                    btnRedefinirActionPerformed(event);
                }
            });
            panel7.add(btnRedefinir);
            btnRedefinir.setBounds(475, 19, 116, 21);

            //---- btnMenuPadrao ----
            btnMenuPadrao.setText("Atribuir Menu Padr\u00e3o Multitec");
            btnMenuPadrao.setMnemonic('M');
            btnMenuPadrao.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent event) {
                    // This handler takes no event argument, unlike the other four buttons.
                    btnMenuPadraoActionPerformed();
                }
            });
            panel7.add(btnMenuPadrao);
            btnMenuPadrao.setBounds(595, 19, 160, 21);

            {
                // compute preferred size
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
        contentPane.add(panel7);
        panel7.setBounds(5, 171, 762, 51);

        //---- nvgAa65Codigo ----
        nvgAa65Codigo.setMaxLength(20);
        contentPane.add(nvgAa65Codigo);
        nvgAa65Codigo.setBounds(428, 64, 54, 20);

        //---- chkAa30di ----
        chkAa30di.setText("Inativar");
        chkAa30di.setHorizontalAlignment(SwingConstants.RIGHT);
        chkAa30di.setCheckDeInativacao(true);
        contentPane.add(chkAa30di);
        chkAa30di.setBounds(590, 7, 175, 18);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The content pane is sized with the same edge-and-inset rule. pack() then sizes the
            // window to this preferred size, so a component placed beyond the current edges grows
            // the window without other changes.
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
        pack();
        // Centres the window over its owner frame; Swing centres on the screen when the owner is
        // null.
        setLocationRelativeTo(getOwner());
        
        // The company controller looks up Aa65 by the code typed in nvgAa65Codigo and writes the
        // matching aa65na into lblAa65Rs. exibirObjeto and comporObjeto read and write the
        // selected company only through this controller.
        controleAa30emprativa = new ControleDeNavegacao(Aa65.class);
        controleAa30emprativa.adicionaComponente(nvgAa65Codigo, "aa65codigo");
        controleAa30emprativa.adicionaComponente(lblAa65Rs, "aa65na");

        // The superior is another Aa30, found by its login typed in nvgAa30superior. preSalvar
        // uses getObjeto() == null on this controller to detect a missing superior.
        controleAa30superior = new ControleDeNavegacao(Aa30.class);
        controleAa30superior.adicionaComponente(nvgAa30superior, "aa30user");

        // txtNivel belongs to TelaCadastro. It is hidden here, and the level values come from the
        // two spinners instead.
        txtNivel.setVisible(false);
        
        super.setComponenteFocoDefault(txtAa30user);
        // Focus moves through the data fields in this order and ends on btnParametrosGerais. The
        // other four buttons and the Inativar box are left out of the sequence.
        super.setFocusOrder(txtAa30user, txtAa30nome, spnAa30nivelacesso, spnAa30niveldefault,
                nvgAa30superior, nvgAa65Codigo, txtAa30classe,
                chkAa30auditardel, chkAa30auditarupdate, chkAa30auditarinsert, chkAa30auditaracesso, txtAa30auditarqtreg,
                txtAa30atupainel, txtAa30regagenda,
                chkAa30modbd, btnParametrosGerais);
    }

    @Override
    protected void operarTela(){
        // With operation "a" the parameter and transfer buttons are on and copy and menu are off.
        // With "i" all four are off. With any other code parameters and transfer are off while
        // copy and menu are on. btnRedefinir is never changed here.
        if(super.getOperacao().equals("a")){
            btnParametrosGerais.setHabilitado(true);
            btnTransferir.setHabilitado(true);
        }else{
            btnParametrosGerais.setHabilitado(false);
            btnTransferir.setHabilitado(false);
        }
        if(super.getOperacao().equals("a") || super.getOperacao().equals("i")){
            btnCopiar.setHabilitado(false);
            btnMenuPadrao.setHabilitado(false);
        } else {
            btnCopiar.setHabilitado(true);
            btnMenuPadrao.setHabilitado(true);
        }
    }

    @Override
    protected void exibirObjeto(EntidadeMultitec multitec){
        // The base screen is expected to pass an Aa30; any other entity type fails this cast.
        Aa30 aa = (Aa30)multitec;
        txtAa30user.setValor(aa.getAa30user());
        txtAa30nome.setValor(aa.getAa30nome());
        // The controllers are given the related ids, or null when there is no relation, and load
        // the related rows themselves. A null id clears the navigation field.
        controleAa30emprativa.setObjetoIdTextFieldNavegacao(aa.getAa65() == null ? null : aa.getAa65().getAa65id());
        controleAa30superior.setObjetoIdTextFieldNavegacao(aa.getAa30() == null ? null : aa.getAa30().getAa30id());
        txtAa30classe.setValor(aa.getAa30classe());
        // Each flag is an Integer where 1 means selected and any other value means cleared. A null
        // flag would throw when equals is called on it.
        chkAa30modbd.setSelected(aa.getAa30modbd().equals(1));
        chkAa30auditardel.setSelected(aa.getAa30auditardel().equals(1));
        chkAa30auditarupdate.setSelected(aa.getAa30auditarupdate().equals(1));
        chkAa30auditarinsert.setSelected(aa.getAa30auditarinsert().equals(1));
        chkAa30auditaracesso.setSelected(aa.getAa30auditaracesso().equals(1));
        txtAa30auditarqtreg.setValor(aa.getAa30auditarqtreg());
        txtAa30atupainel.setValor(aa.getAa30atupainel());
        txtAa30regagenda.setValor(aa.getAa30regagenda());
        spnAa30nivelacesso.setValor(aa.getAa30nivelacesso());
        spnAa30niveldefault.setValor(aa.getAa30niveldefault());
        // An inactive row turns the box into a caption that shows the inactivation date as
        // day/month/year.
        if(aa.getAa30di() != null){
        	chkAa30di.setText("Inativado em: "+(new SimpleDateFormat("dd/MM/yyyy")).format(aa.getAa30di()));
        	chkAa30di.setSelected(true);
        }else{
        	chkAa30di.setSelected(false);
        	// The caption is reset on every display, so a date shown for a previous inactive row
        	// does not stay on an active one.
        	chkAa30di.setText("Inativar");
        }
        
    }

    @Override
    protected boolean preSalvar(){
    	// For example, default 5 with access 3 raises the question. Only a NO_OPTION answer
    	// cancels the save; any other return value lets the remaining checks run.
    	if(spnAa30niveldefault.getValorInteger() > spnAa30nivelacesso.getValorInteger()){
    		if(Mensagem.exibirMensagem("O nível default é maior que o nível de acesso. "
    				+ "Com isso, registros inseridos não poderão ser alterados ou excluídos pelo usuário. "
    				+ "Deseja continuar?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
    				return false;
    		}
    	}
    	// A user who is not allowed to change the database must point to a superior. Saving is
    	// blocked without asking the user.
    	if(!chkAa30modbd.isSelected() && controleAa30superior.getObjeto() == null){
    		Mensagem.exibirMensagem("Para criar usuário sem autorização para alterar a base de dados, "
    				+ "é obrigatório informar um usuário superior.", TipoMensagem.WARNING);
    		return false;
    	}
    	// Inactivation also needs a superior, so a row without one cannot be saved with the
    	// Inativar box checked.
    	if(chkAa30di.isSelected() && controleAa30superior.getObjeto() == null){
    		Mensagem.exibirMensagem("Este usuário não pode ser inativado pois não possui superior.", TipoMensagem.WARNING);
    		return false;
    	}
    	
        // The base checks run only after all three local rules have passed.
        return super.preSalvar();
    }            

    @Override
    protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException{
        Aa30 aa = (Aa30)multitec;
        if(super.getOperacao() == "i"){
            // The initial password is derived from the uppercased login through
            // MetodosDiversos.criptografa, the same derivation btnRedefinirActionPerformed uses
            // for a reset.
            aa.setAa30senha(MetodosDiversos.criptografa(txtAa30user.getValorString().toUpperCase()));
        }
        aa.setAa30user(txtAa30user.getValorString());
        aa.setAa30nome(txtAa30nome.getValorString());
        // Both relations come straight from the controllers, so an empty navigation field stores
        // null for the company or the superior.
        aa.setAa65((Aa65)controleAa30emprativa.getObjeto());
        aa.setAa30((Aa30)controleAa30superior.getObjeto());
        aa.setAa30classe(txtAa30classe.getValorString());
        // The check boxes are stored back as the 1/0 integers that exibirObjeto reads.
        aa.setAa30modbd(chkAa30modbd.isSelected() ? 1 : 0);
        aa.setAa30auditardel(chkAa30auditardel.isSelected() ? 1 : 0);
        aa.setAa30auditarupdate(chkAa30auditarupdate.isSelected() ? 1 : 0);
        aa.setAa30auditarinsert(chkAa30auditarinsert.isSelected() ? 1 : 0);
        aa.setAa30auditaracesso(chkAa30auditaracesso.isSelected() ? 1 : 0);
        aa.setAa30auditarqtreg(txtAa30auditarqtreg.getValorInteger());
        aa.setAa30atupainel(txtAa30atupainel.getValorInteger());
        aa.setAa30regagenda(txtAa30regagenda.getValorInteger());
        aa.setAa30nivelacesso(spnAa30nivelacesso.getValorInteger());
        aa.setAa30niveldefault(spnAa30niveldefault.getValorInteger());
        // An existing row with the box checked keeps a date it already has or gets the current
        // time. An insert, or an unchecked box, always clears the date. A new row therefore never
        // starts inactive, and unchecking reactivates a row.
        if(!super.getOperacao().equals("i") && chkAa30di.isSelected()){
        	// This early return leaves the method, so any assignment added after this block would
        	// be skipped for rows that are already inactive. New fields must be set above it.
        	if(aa.getAa30di() != null)
        		return; //não altera data, pois já foi determinada em algum momento
        	aa.setAa30di(new Date());
        }else{
        	aa.setAa30di(null);
        }
        
    }

    @Override
    protected void posSalvar(boolean salvo){
        // The base post-save handling runs first, whether or not the save succeeded; the warning
        // below depends only on which row is shown.
        super.posSalvar(salvo);
        // The id of the shown row is compared with the logged-in user's id. The settings of the
        // running session are not reloaded, hence the restart notice.
        if(super.getRegistro() != null && super.getRegistro().getValorId().equals(
                getVariaveisDoSistema().getUsuarioLogado().getAa30id())){
            Mensagem.exibirMensagem(
                    "Foram efetuadas alterações no Usuário logado, essas alterações só terão efeito após o sistema ser reiniciado");
        }
    }

    @Override
    protected boolean preExcluir(){
        // Unlike posSalvar, this assumes a row is selected, because getRegistro() is dereferenced
        // without a null check.
        if(super.getRegistro().getValorId().equals(
                getVariaveisDoSistema().getUsuarioLogado().getAa30id())){
            Mensagem.exibirMensagem("Não é permitido exclusão do usuário ativo", TipoMensagem.WARNING);
            return false;
        }
        return super.preExcluir();
    }

    @Override
    protected void executaAlterar(){
        Aa30DAO aa30DAO = RootDAO.factory.getAa30DAO();
        try{
            // The row loaded here belongs to the logged-in user, fetched by its login together
            // with its superiors; the row on screen is not read.
            Aa30 aa = aa30DAO.findByUserWithSuperiores(
                    getVariaveisDoSistema().getUsuarioLogado().getAa30user());
            // When the logged-in user has a superior, editing goes on only if the superior's login
            // matches the logged-in login or one of the nested checks passes. Each refusal shows
            // the login that is allowed to edit and returns before the base edit.
            if(aa.getAa30() != null){
                if(!getVariaveisDoSistema().getUsuarioLogado().getAa30user().equals(
                        aa.getAa30().getAa30user())){
                    if(aa.getAa30().getAa30user() != aa.getAa30user()){
                        Mensagem.exibirMensagem("Este usuário só pode ser alterado por "
                                + aa.getAa30().getAa30user(), TipoMensagem.WARNING);
                        return;
                    }else{
                        if(!getVariaveisDoSistema().getUsuarioLogado().getAa30id().equals(
                                aa.getAa30id())){
                            Mensagem.exibirMensagem("Este usuário só pode ser alterado por "
                                    + aa.getAa30user(), TipoMensagem.WARNING);
                            return;
                        }
                    }
                }
            }else{
                // With no superior, the logged-in id must equal the loaded row's id; a mismatch
                // shows a warning and stops.
                if(!getVariaveisDoSistema().getUsuarioLogado().getAa30id().equals(aa.getAa30id())){
                    Mensagem.exibirMensagem(
                            "Este usuário só pode ser alterado por " + aa.getAa30user(), TipoMensagem.WARNING);
                    return;
                }
            }
        } catch(Exception e){
            // Any failure during the lookup is reported and the edit is abandoned, so the base
            // edit never starts after an error.
            TelaErro.trataErro(e, "Erro ao verificar usuário superior");
            return;
        }
        // Reached only when no branch above returned early.
        super.executaAlterar();
    }

    @Override
    protected void executaExcluir() throws Exception{
        // Dependent rows in seven tables are removed by the user's id before the base delete. An
        // exception from any of them leaves the method before super.executaExcluir runs.
        RootDAO.factory.getAa301DAO().deleteByUser(super.getRegistro().getValorId());
        RootDAO.factory.getAa31DAO().deleteByUser(super.getRegistro().getValorId());
        RootDAO.factory.getAa32DAO().deleteByUser(super.getRegistro().getValorId());
        RootDAO.factory.getAa33DAO().deleteByUser(super.getRegistro().getValorId());
        RootDAO.factory.getAa34DAO().deleteByUser(super.getRegistro().getValorId());
        RootDAO.factory.getAa36DAO().deleteByUser(super.getRegistro().getValorId());
        RootDAO.factory.getAa39DAO().deleteByUser(super.getRegistro().getValorId());
        super.executaExcluir();
    }

    private void btnParametrosGeraisActionPerformed(ActionEvent e){
        try{
            // The dialog receives the row currently selected on this screen; operarTela enables
            // this button only for operation "a".
            new CAS0201C1(this, (Aa30)super.getRegistro()).setVisible(true);
        } catch(Exception ex){
            TelaErro.trataErro(ex, "Erro ao abrir tela de Parâmetros Gerais por Usuário.");
        }
    }

    private void btnCopiarActionPerformed(ActionEvent e){
        try{
            // The copy dialog gets the selected row as well; this button is enabled only outside
            // operations "a" and "i".
            new CAS0201P1(this, (Aa30)super.getRegistro()).setVisible(true);
        } catch(Exception ex){
            TelaErro.trataErro(ex, "Erro ao abrir Parâmetros Gerais por Usuário.");
        }
    }

    private void btnTransferirActionPerformed(ActionEvent e){
        try{
            // The transfer dialog uses the selected row as the current owner; this button shares
            // its enabled state with the parameters button.
            new CAS0201P2(this, (Aa30)super.getRegistro()).setVisible(true);
        } catch(Exception ex){
            TelaErro.trataErro(ex, "Erro ao abrir Transferir Registros para Novo Dono.");
        }
    }

    private void btnRedefinirActionPerformed(ActionEvent e){
        try{
            // A logged-in user with a superior is refused. Only a user whose getAa30() is null
            // passes, which the message calls MASTER.
            if(getVariaveisDoSistema().getUsuarioLogado().getAa30() != null){
                Mensagem.exibirMensagem(
                        "Somente usuário MASTER tem permissão para redefinir a senha.",
                        TipoMensagem.WARNING);
                return;
            }
            Aa30 registro = (Aa30)getRegistro();
            if(Mensagem.exibirMensagem("Confirma redefinição de senha?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION){
                // The password is derived again from the uppercased login and saved at once
                // through the DAO, outside the screen's normal save cycle and its preSalvar
                // checks.
                registro.setAa30senha(MetodosDiversos.criptografa(registro.getAa30user().toUpperCase()));
                RootDAO.factory.getAa30DAO().saveOrUpdate(registro);
                Mensagem.exibirMensagem("A senha foi definida em branco.", TipoMensagem.INFORMATION);
            }
        } catch(Exception ex){
            TelaErro.trataErro(ex, "Erro ao redefinir senha.");
        }
    }

    
    private void btnMenuPadraoActionPerformed(){
    	try{
            // Same permission rule as the password reset: only a logged-in user without a superior
            // may go on.
            if(getVariaveisDoSistema().getUsuarioLogado().getAa30() != null){
                Mensagem.exibirMensagem(
                		"Somente usuário MASTER tem permissão para atribuir o menu padrão Multitec.",
                        TipoMensagem.WARNING);
                return;
            }
            // Only an explicit NO_OPTION stops here; any other answer starts the background work.
            if(Mensagem.exibirMensagem("Confirma atribuição do menu padrão Multitec para este usuário?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
                return;
            }
            // execucao runs on the MultitecSwingThread. The business object gets this thread's
            // control so that it can follow its progress and cancellation.
            MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", true){
            	@Override
            	public boolean execucao() throws Exception, ThreadCanceladaException{
            		CAS0201BO cas0201BO = ProcessoMultitec.factory.getCAS0201BO();
            		cas0201BO.setControleThread(getControleThread());
            		// CAS0201.this is needed to reach the screen's selected row from inside the
            		// anonymous thread class.
            		cas0201BO.atribuirMenuPadraoMultitec((Aa30)CAS0201.this.getRegistro());
            		return true;
            	}
            };
            // The success message and the restart notice appear only when iniciaExecucao returns
            // true; errors thrown while starting are caught below and reported.
            if(thread.iniciaExecucao()){
            	Mensagem.exibirMensagem("Menu padrão atribuído com sucesso.");
            	if(super.getRegistro() != null && super.getRegistro().getValorId().equals(getVariaveisDoSistema().getUsuarioLogado().getAa30id())){
        			Mensagem.exibirMensagem("Foram efetuadas alterações no Usuário logado, essas alterações só terão efeito após o sistema ser reiniciado");
        		}
            }
        } catch(Exception ex){
            TelaErro.trataErro(ex, "Erro ao atribuir menu padrão.");
        }
    	
    }
    
    private void txtAa30userFocusLost(FocusEvent e){
        // The same condition built for the base unique-key validation is reused here, so the focus
        // check and the save check agree.
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey(){
        // Both the column and the parameter are uppercased, so the comparison ignores case: typing
        // "joao" matches a stored "JOAO" or "Joao". A null field becomes an empty string, so the
        // parameter is never null.
        return ParametrosWhere.createWhere("UPPER(aa30user) = :user", "user", 
                txtAa30user.getValorString() == null ? "" : txtAa30user.getValorString().toUpperCase());
    }

    /**
     * Each accessor from here on returns the live component itself, so callers change the screen
     * directly rather than a copy.
     */
    public TextFieldString getTxtAa30user(){
        return txtAa30user;
    }

    public TextFieldString getTxtAa30nome(){
        return txtAa30nome;
    }

    public TextFieldNavegacao getNvgAa30superior(){
        return nvgAa30superior;
    }

    public TextFieldString getTxtAa30classe(){
        return txtAa30classe;
    }

    public CheckBox getChkAa30modbd(){
        return chkAa30modbd;
    }

    public Button getBtnCopiar(){
        return btnCopiar;
    }

    public Button getBtnTransferir(){
        return btnTransferir;
    }

	public CheckBox getChkAa30di() {
		return chkAa30di;
	}

	/**
	 * Returns the controller set up in initComponents, so it is null before that call.
	 */
	public ControleDeNavegacao getControleAa30emprativa() {
		return controleAa30emprativa;
	}

	public ControleDeNavegacao getControleAa30superior() {
		return controleAa30superior;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public JPanel getPanel7() {
		return panel7;
	}

	public CheckBox getChkAa30auditardel() {
		return chkAa30auditardel;
	}

	public CheckBox getChkAa30auditarupdate() {
		return chkAa30auditarupdate;
	}

	public CheckBox getChkAa30auditarinsert() {
		return chkAa30auditarinsert;
	}

	public CheckBox getChkAa30auditaracesso() {
		return chkAa30auditaracesso;
	}

	public TextFieldInteger getTxtAa30auditarqtreg() {
		return txtAa30auditarqtreg;
	}

	public TextFieldInteger getTxtAa30atupainel() {
		return txtAa30atupainel;
	}

	public TextFieldInteger getTxtAa30regagenda() {
		return txtAa30regagenda;
	}

	public Button getBtnParametrosGerais() {
		return btnParametrosGerais;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabelAa30superior() {
		return labelAa30superior;
	}

	public Label getLblAa30Acesso() {
		return lblAa30Acesso;
	}

	public Label getLblAa30atupainel2() {
		return lblAa30atupainel2;
	}

	public Label getLblAa30auditarqtreg() {
		return lblAa30auditarqtreg;
	}

	public Label getLblAa30classe() {
		return lblAa30classe;
	}

	public Label getLblAa30Nivel() {
		return lblAa30Nivel;
	}

	public Label getLblAa30nome() {
		return lblAa30nome;
	}

	public Label getLblAa30regagenda() {
		return lblAa30regagenda;
	}

	public Label getLblAa30user() {
		return lblAa30user;
	}

	/**
	 * Used together with getLblAa65Rs: the first holds the typed company code, the second shows
	 * the name the controller resolves.
	 */
	public TextFieldNavegacao getNvgAa65Codigo() {
		return nvgAa65Codigo;
	}

	public Label getLblAa65Rs() {
		return lblAa65Rs;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPanel3() {
		return panel3;
	}

	/**
	 * The two spinners are capped at 9. preSalvar compares their values before a save.
	 */
	public TextFieldSpinnerInteger getSpnAa30nivelacesso() {
		return spnAa30nivelacesso;
	}

	public TextFieldSpinnerInteger getSpnAa30niveldefault() {
		return spnAa30niveldefault;
	}
	
}
