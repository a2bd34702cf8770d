/*
 * A Swing screen for approving check-outs. When the window loads, it lists the users returned for
 * the "CHECKOUT" approval. When one of them is selected and Mostrar is pressed, sprCargas fills
 * with that user's unapproved loads, filtered by number range, creation-date range and vehicle
 * range. Aprovar sends the ga10id of every row still in sprCargas to Ga10BO.aprovarCheckOuts on a
 * MultitecSwingThread, asking CAS0155 for an authorized user when the selected user is not the
 * logged one. aa90id is set by isTarefaValida and read by windowLoad and Mostrar. aa30Mostrado is
 * set by Mostrar and read by Aprovar, so a grid always belongs to the user it was loaded for.
 */
package sam.cliente.swing.tarefas.sge;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sge.Ga10BO;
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
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaBotao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.tarefas.cas.CAS0155;
import sam.dao.cas.Aa30DAO;
import sam.dao.cas.Aa90DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sge.Ga102DAO;
import sam.dao.sge.Ga10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa85;
import sam.vo.cas.Aa90;
import sam.vo.sge.Ga10;

public class SGE1011 extends TelaProcesso {
    
    private Panel panel1;
    private Label lblBc02num;
    private TextFieldInteger txtGa10numInicial;
    private Label lblBc02num2;
    private TextFieldInteger txtGa10numFinal;
    private Panel panel2;
    private Label label1;
    private TextFieldData txtGa10datacriaInicial;
    private Label label2;
    private TextFieldData txtGa10datacriaFinal;
    private Button btnAprovar;
    private Button btnMostrar;
    private Label label4;
    private ScrollPane scrollPane1;
    private Spread sprCargas;
    private ScrollPane scrUsuarios;
    private Spread sprUsuarios;
    private Panel panel3;
    private Label lblDa02DtVctoIni3;
    private Label lblDa02DtVctoFim3;
    private TextFieldNavegacao nvgAa85codigoInicial;
    private TextFieldNavegacao nvgAa85codigoFinal;
    private Label lblAa85nomeInicial;
    private Label lblAa85nomeFinal;
    private ButtonList btlAa85;
    private Label label3;
    
    //atributos tarefa
    private Long aa90id;
    //
    private Aa90DAO aa90Dao;
    private Ga10DAO ga10Dao;
    private Ga102DAO ga102Dao;
    //
    private String strAgrupamento;
    /**
     * The user whose check-outs were last loaded by Mostrar; Aprovar approves on behalf of this
     * user, not the row currently highlighted in sprUsuarios.
     */
    private Aa30 aa30Mostrado;
    /**
     * Two navigation controls, each binding a vehicle code field and a name label; they are paired
     * so the button list can build the vehicle range filter.
     */
    private ControleDeNavegacao controleAa85codigoInicial;
    private ControleDeNavegacao controleAa85codigoFinal;
    
    /**
     * Builds the screen for a frame owner; the layout and data objects are all created in
     * initComponents.
     */
    public SGE1011(Frame frmPai) {
        super(frmPai);
        this.setTitle("SGE1011 - Aprovar Check-Out");
        initComponents();
    }
    
    /**
     * Same as the frame constructor, but as a child of a dialog it becomes modal and fixed-size,
     * because its components use absolute bounds.
     */
    public SGE1011(Dialog dialogPai) {
        super(dialogPai);
        this.setTitle("SGE1011 - Aprovar Check-Out");
        initComponents();
        this.setModal(true);
        this.setResizable(false);
    }
    
    //GEN-BEGIN:initComponents
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    protected void initComponents() {
        // Components are created first, so every field is non-null before any listener or layout
        // code refers to it. botaoConferenciaAction is a field initializer, which runs after super
        // returns and before this constructor body, so it already exists when the Conferência
        // column is built below.
        panel1 = new Panel();
        lblBc02num = new Label();
        txtGa10numInicial = new TextFieldInteger();
        lblBc02num2 = new Label();
        txtGa10numFinal = new TextFieldInteger();
        panel2 = new Panel();
        label1 = new Label();
        txtGa10datacriaInicial = new TextFieldData();
        label2 = new Label();
        txtGa10datacriaFinal = new TextFieldData();
        btnAprovar = new Button();
        btnMostrar = new Button();
        label4 = new Label();
        scrollPane1 = new ScrollPane();
        sprCargas = new Spread();
        scrUsuarios = new ScrollPane();
        sprUsuarios = new Spread();
        panel3 = new Panel();
        lblDa02DtVctoIni3 = new Label();
        lblDa02DtVctoFim3 = new Label();
        nvgAa85codigoInicial = new TextFieldNavegacao();
        nvgAa85codigoFinal = new TextFieldNavegacao();
        lblAa85nomeInicial = new Label();
        lblAa85nomeFinal = new Label();
        btlAa85 = new ButtonList();
        label3 = new Label();
        
        //======== this ========
        Container contentPane = getContentPane();
        // Null layouts throughout mean each component's position comes only from setBounds, and
        // the preferred-size blocks below derive container sizes from those bounds.
        contentPane.setLayout(null);
        
        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Cargas", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);
            
            //---- lblBc02num ----
            lblBc02num.setText("Inicial");
            panel1.add(lblBc02num);
            lblBc02num.setBounds(9, 23, 33, 14);
            
            //---- txtGa10numInicial ----
            txtGa10numInicial.setWorkLong(false);
            // The upper limit of 999999999 matches the maximum of the Número column in sprCargas.
            txtGa10numInicial.setMaxValue(999999999L);
            panel1.add(txtGa10numInicial);
            txtGa10numInicial.setBounds(43, 16, 72, 21);
            
            //---- lblBc02num2 ----
            lblBc02num2.setText("Final");
            panel1.add(lblBc02num2);
            lblBc02num2.setBounds(9, 42, 33, 14);
            
            //---- txtGa10numFinal ----
            txtGa10numFinal.setWorkLong(false);
            txtGa10numFinal.setMaxValue(999999999L);
            // The final number defaults to the maximum allowed value, so an untouched range starts
            // open at the top.
            txtGa10numFinal.setText("999999999");
            panel1.add(txtGa10numFinal);
            txtGa10numFinal.setBounds(43, 39, 72, 21);
            
            { // compute preferred size
                // The preferred size is the furthest right and bottom edge of any child. For
                // panel1 the numeric fields end at x 43+72=115 and y 39+21=60, and the right and
                // bottom insets are then added. Left and top insets need no adding, because child
                // bounds already start inside them.
                final Dimension preferredSize = new Dimension();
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
        panel1.setBounds(3, 2, 126, 68);
        
        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);
            
            //---- label1 ----
            label1.setText("Inicial");
            panel2.add(label1);
            label1.setBounds(8, 20, 32, 14);
            panel2.add(txtGa10datacriaInicial);
            txtGa10datacriaInicial.setBounds(42, 13, 100, 21);
            
            //---- label2 ----
            label2.setText("Final");
            panel2.add(label2);
            label2.setBounds(8, 44, 32, 14);
            panel2.add(txtGa10datacriaFinal);
            txtGa10datacriaFinal.setBounds(42, 39, 100, 21);
            
            { // compute preferred size
                final Dimension preferredSize = new Dimension();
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
        panel2.setBounds(131, 2, 153, 68);
        
        //---- btnAprovar ----
        btnAprovar.setText("Aprovar");
        btnAprovar.setMnemonic('A');
        // Aprovar and Mostrar are wired to the handlers below; Mnemonics A and M give them
        // keyboard access.
        btnAprovar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnAprovarActionPerformed(e);
            }
        });
        contentPane.add(btnAprovar);
        btnAprovar.setBounds(288, 76, 181, 30);
        
        //---- btnMostrar ----
        btnMostrar.setText("Mostrar");
        btnMostrar.setMnemonic('M');
        btnMostrar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnMostrarActionPerformed(e);
            }
        });
        contentPane.add(btnMostrar);
        btnMostrar.setBounds(561, 76, 185, 30);
        
        //---- label4 ----
        label4.setText("F7 para retirar os check-outs que n\u00e3o deseja aprovar");
        contentPane.add(label4);
        label4.setBounds(7, 92, 267, 14);
        
        //======== scrollPane1 ========
        {
            
            //---- sprCargas ----
            sprCargas.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    sprCargasMouseClicked(e);
                }
            });
            scrollPane1.setViewportView(sprCargas);
        }
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(3, 111, 968, 487);
        
        //======== scrUsuarios ========
        {
            scrUsuarios.setBorder(new TitledBorder(null, "Usu\u00e1rios", TitledBorder.LEADING, TitledBorder.TOP));
            
            //---- sprUsuarios ----
            sprUsuarios.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    sprUsuariosMouseClicked(e);
                }
            });
            scrUsuarios.setViewportView(sprUsuarios);
        }
        contentPane.add(scrUsuarios);
        scrUsuarios.setBounds(748, 1, 224, 107);
        
        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Ve\u00edculo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);
            
            //---- lblDa02DtVctoIni3 ----
            lblDa02DtVctoIni3.setText("Inicial");
            panel3.add(lblDa02DtVctoIni3);
            lblDa02DtVctoIni3.setBounds(8, 22, 27, 14);
            
            //---- lblDa02DtVctoFim3 ----
            lblDa02DtVctoFim3.setText("Final");
            panel3.add(lblDa02DtVctoFim3);
            lblDa02DtVctoFim3.setBounds(8, 47, 22, 14);
            panel3.add(nvgAa85codigoInicial);
            nvgAa85codigoInicial.setBounds(40, 16, 79, nvgAa85codigoInicial.getPreferredSize().height);
            panel3.add(nvgAa85codigoFinal);
            nvgAa85codigoFinal.setBounds(40, 41, 79, nvgAa85codigoFinal.getPreferredSize().height);
            
            //---- lblAa85nomeInicial ----
            lblAa85nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAa85nomeInicial);
            lblAa85nomeInicial.setBounds(122, 16, 290, 20);
            
            //---- lblAa85nomeFinal ----
            lblAa85nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAa85nomeFinal);
            lblAa85nomeFinal.setBounds(122, 41, 290, 20);
            panel3.add(btlAa85);
            btlAa85.setBounds(418, 24, 34, 29);
            
            { // compute preferred size
                final Dimension preferredSize = new Dimension();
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
        panel3.setBounds(286, 2, 461, 68);
        
        //---- label3 ----
        label3.setText("Duplo clique para visualizar a carga");
        contentPane.add(label3);
        label3.setBounds(4, 600, 236, 14);
        
        { // compute preferred size
            // The same edge-based sizing as the panels, applied to the whole content pane, lets
            // pack() size the window to fit every absolutely placed component.
            final Dimension preferredSize = new Dimension();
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
        // Centering relative to the owner needs pack() to have run first, so the final size is
        // known.
        setLocationRelativeTo(getOwner());
        
        //---- alguns objetos ----
        aa90Dao = RootDAO.factory.getAa90DAO();
        ga10Dao = RootDAO.factory.getGa10DAO();
        ga102Dao = RootDAO.factory.getGa102DAO();
        
        //---- controleNavegacao 1 ----
        controleAa85codigoInicial = new ControleDeNavegacao(Aa85.class);
        controleAa85codigoInicial.adicionaComponente(nvgAa85codigoInicial, "aa85codigo");
        controleAa85codigoInicial.adicionaComponente(lblAa85nomeInicial, "aa85nome");
        
        //---- controleNavegacao 2 ----
        controleAa85codigoFinal = new ControleDeNavegacao(Aa85.class);
        controleAa85codigoFinal.adicionaComponente(nvgAa85codigoFinal, "aa85codigo");
        controleAa85codigoFinal.adicionaComponente(lblAa85nomeFinal, "aa85nome");
        // Both controls go to inicialFinal and to btlAa85 together; Mostrar later reads the
        // resulting vehicle filter through btlAa85.getWhereInicialFinal().
        ControleDeNavegacao.inicialFinal(controleAa85codigoInicial, controleAa85codigoFinal);
        
        // configura buttonList
        btlAa85.configurarButtonList(this, "Veículos", new String[] {"aa85codigo;Código","aa85nome;Nome"}, controleAa85codigoInicial, controleAa85codigoFinal);
        
        //carrega datas
        GregorianCalendar c = new GregorianCalendar();
        c.set(Calendar.DAY_OF_MONTH, 1);
        txtGa10datacriaInicial.setValor(c.getTime());
        txtGa10datacriaInicial.setExibeDefault(true);
        // getActualMaximum is read after the day was set to 1, so the month stays the same and the
        // last day is correct for it.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        txtGa10datacriaFinal.setValor(c.getTime());
        txtGa10datacriaFinal.setExibeDefault(true);
        
        //configura spread
        sprCargas.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Número").setEditavel(false).setLarguraTexto(8));
        sprCargas.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(8));
        sprCargas.adicionaColuna(new ColunaData().setNome("Data Check-Out").setEditavel(false).setLarguraTexto(14));
        sprCargas.adicionaColuna(new ColunaHora().setNome("Hora Check-Out").setEditavel(false).setLarguraTexto(14));
        sprCargas.adicionaColuna(new ColunaString().setNome("Usuário Check-Out").setEditavel(false).setLarguraTexto(30));
        sprCargas.adicionaColuna(new ColunaString().setNome("Veículo").setEditavel(false).setLarguraTexto(7));
        sprCargas.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(30));
        // The Conferência column shows a button that runs botaoConferenciaAction on the selected
        // row; Conf. Ok is read-only and is set only by that action.
        sprCargas.adicionaColuna(new ColunaBotao("Conferência", botaoConferenciaAction).setNome("Conferência").setLarguraTexto(10));
        sprCargas.adicionaColuna(new ColunaCheckBox().setNome("Conf. Ok").setEditavel(false).setLarguraTexto(7));
        sprCargas.adicionaColuna(new ColunaInteger(true).setNome("ga10id").setEditavel(false).setVisivel(false));
        // Rows can be added only through Mostrar. Unlike the user grid, exclusion is not turned
        // off here, so the label's F7 hint applies, and Aprovar sends whatever rows remain.
        sprCargas.setPermiteInclusao(false);
        sprCargas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprCargas.configuraSpread();
        
        // configura spread de usuários
        sprUsuarios.adicionaColuna(new ColunaString(10).setNome("Usuário").setEditavel(false).setLarguraTexto(10));
        // The Instancia column holds the whole Aa30 object for each row, so Mostrar can recover
        // the user without a second lookup.
        sprUsuarios.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // The user list can be neither extended nor trimmed by hand; it always holds what
        // windowLoad loaded.
        sprUsuarios.setPermiteInclusao(false);
        sprUsuarios.setPermiteExclusao(false);
        sprUsuarios.configuraSpread();
        
        // configura foco
        super.setComponenteFocoInicial(txtGa10numInicial);
        // Tab order runs through the filters left to right, then Mostrar, then Aprovar, so the
        // list is loaded before approval is reached.
        super.setFocusOrder(txtGa10numInicial,txtGa10numFinal,txtGa10datacriaInicial,txtGa10datacriaFinal,nvgAa85codigoInicial,nvgAa85codigoFinal,btnMostrar,btnAprovar);
    }
    // </editor-fold>
    //GEN-END:initComponents
    
    @Override
    protected boolean isTarefaValida() {
        // Returns true only when RootDAO finds an agrupamento id for "GA". On any exception, it
        // shows a message and returns false. A MultitecRuntimeException shows its own text as a
        // warning, and anything else goes to the error screen.
        try {
            // recupera id do agrupamento
            aa90id = RootDAO.getIdAgrupamento("GA");
            // A null id stops the task here, because windowLoad and every query below depend on
            // aa90id.
            if (aa90id == null) {
                throw new ValidacaoException("Não foi encontrado agrupamento de empresas para a empresa ativa.");
            }
            
            return true;
        } catch (MultitecRuntimeException mre) {
            Mensagem.exibirMensagem(mre.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
        }
        return false;
    }

    /**
     * Fills the title and user list; it reads aa90id, which isTarefaValida assigns, so it depends
     * on that validation having succeeded.
     */
    @Override
    protected void windowLoad() {
        // título
        Aa90 aa90 = aa90Dao.get(aa90id, false);
        // With code 01 and name Matriz, for example, the title becomes the base title, four
        // spaces, then "01 - Matriz".
        strAgrupamento = aa90.getAa90codigo()+" - "+aa90.getAa90nome();
        setTitle(getTitle()+"    "+strAgrupamento);
        //
        Aa30DAO aa30Dao = RootDAO.factory.getAa30DAO();
        
        // preenche spread de usuários
        sprUsuarios.apagarSpread();
        // Only users returned for the CHECKOUT approval are listed; a null or empty result leaves
        // the grid empty.
        List<Aa30> usuarios = aa30Dao.findUserByAprovacao("CHECKOUT");
        if ((usuarios != null) && (usuarios.size() > 0)) {
            // The row index is kept in step with addRow, so each user lands on the row just added.
            int r = 0;
            for (Aa30 a:usuarios) {
                sprUsuarios.addRow();
                sprUsuarios.setValueAt(a.getAa30user(),r,"Usuário");
                sprUsuarios.setValueAt(a,r,"Instancia");
                r++;
            }
        }
    }
    
    /**
     * Any click clears sprCargas whenever users exist; the user is then chosen again by Mostrar,
     * which keeps aa30Mostrado and the grid in step.
     */
    private void sprUsuariosMouseClicked(MouseEvent e) {
        try {
            if (sprUsuarios.getRowCount() > 0) {
                sprCargas.apagarSpread();
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao escolher usuário.");
        }
    }
    
    /**
     * Clears the grid before checking the selection, so pressing Mostrar with no user selected
     * leaves an empty grid rather than stale rows.
     */
    private void btnMostrarActionPerformed(ActionEvent evt) {
        try {
            // apaga spread
            sprCargas.apagarSpread();
            
            // recupera linha selecionada
            int r = sprUsuarios.getSelectedRow();
            if (r < 0) {
                return;
            }
            
            // recupera Aa30
            Aa30 a30 = (Aa30) sprUsuarios.getValueAt(r,"Instancia");
            if (a30 == null) {
                return;
            }
            // aa30Mostrado is stored before the query, so it names the loaded user even when the
            // query returns no rows.
            aa30Mostrado = a30;
            
            // recupera check outs não aprovados
            ListResultSet checks = ga10Dao.findByUsuarioAndNaoAprovados(aa90id,a30.getAa30id(),txtGa10numInicial.getValorInteger(),txtGa10numFinal.getValorInteger(),txtGa10datacriaInicial.getValorDate(),txtGa10datacriaFinal.getValorDate(),btlAa85.getWhereInicialFinal());
            if ((checks != null) && (checks.size() > 0)) {
                // The result index doubles as the grid row, which holds only because the grid was
                // cleared at the start.
                for (int i=0;i<checks.size();i++) {
                    sprCargas.addRow();
                    sprCargas.setValueAt(checks.getInteger(i,"ga10num"),i,"Número");
                    sprCargas.setValueAt(checks.getDate(i,"ga10datacria"),i,"Data");
                    sprCargas.setValueAt(checks.getDate(i,"ga10dataout"),i,"Data Check-Out");
                    sprCargas.setValueAt(checks.getTime(i,"ga10horaout"),i,"Hora Check-Out");
                    sprCargas.setValueAt(checks.getString(i,"aa30nome"),i,"Usuário Check-Out");
                    sprCargas.setValueAt(checks.getString(i,"aa85codigo"),i,"Veículo");
                    sprCargas.setValueAt(checks.getString(i,"aa85nome"),i,"Nome");
                    sprCargas.setValueAt(checks.getLong(i,"ga10id"),i,"ga10id");
                }
            }
            
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao mostrar check-outs.");
        }
    }
    
    // visualiza carga
    private void sprCargasMouseClicked(MouseEvent e) {
        // Only a double click opens the load; single clicks return at once.
        if (e.getClickCount() != 2) {
            return;
        }
        
        try {
            
            if (sprCargas.getRowCount() <= 0) {
                return;
            }
            
            // Nothing opens without a selected row and a non-null ga10id; the load is shown
            // through SGE1005 with this screen as parent.
            int r = sprCargas.getSelectedRow();
            if (r >= 0) {
                // recupera ga10 id
                Long ga10id = sprCargas.getValorLong(r,"ga10id");
                if (ga10id != null) {
                    // mostra tela
                    SGE1005 sge = new SGE1005(this,ga10id,true);
                    sge.setVisible(true);
                }
            }
            
        } catch (MultitecRuntimeException mre) {
            return;
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao visualizar a carga.");
        }
    }
    
    /**
     * Refuses an empty grid, then asks for confirmation, then resolves who authorizes the
     * approval. Only after that does it start the background approval.
     */
    private void btnAprovarActionPerformed(ActionEvent evt) {
        try {
            
            // verifica se existem linhas na spread
            if (sprCargas.getRowCount() == 0) {
                Mensagem.exibirMensagem("Não há check-outs na spread para serem aprovados.");
                return;
            }
            
            // confirma execução
            if (Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }
            
            // recupera usuário selecionado
            final Aa30 aa30Selecionado = aa30Mostrado;
            final Aa30 usuarioHabilitado;
            
            // recupera usuário logado
            if (aa30Selecionado.equals(getVariaveisDoSistema().getUsuarioLogado())) {
                usuarioHabilitado = getVariaveisDoSistema().getUsuarioLogado();
                
                // se não for o usuário logado solicita autorização
            } else {
                // capta usuário habilitado para executar esta operação através do nome desta tarefa
                CAS0155 cas = new CAS0155(this,getClass().getName(),"Aprovação de Check-Outs", false, null,aa30Selecionado);
                cas.setVisible(true);
                usuarioHabilitado = cas.getUsuarioHabilitado();
                String msg = cas.getMsg();
                cas.dispose();
                // caso não encontre usuário apresenta mensagem
                if (usuarioHabilitado == null) {
                    Mensagem.exibirMensagem(msg);
                    return;
                }
            }
            
            // executa processo
            MultitecSwingThread thrAprovar;
            // The approval runs on a MultitecSwingThread with the text "Aguarde... Aprovando
            // Check-Outs". The BO receives the thread's control so it can report against it.
            thrAprovar = new MultitecSwingThread("Aguarde... Aprovando Check-Outs", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // captura bo
                    Ga10BO ga10Bo = ProcessoMultitec.factory.getGa10BO();
                    ga10Bo.setControleThread(getControleThread());
                    // lista de ga10id
                    List<Long> ids = new ArrayList<Long>();
                    // Every remaining row is sent, including rows whose Conf. Ok is unchecked;
                    // removing a row from the grid is what excludes a check-out.
                    for (int i=0;i<sprCargas.getRowCount();i++) {
                        ids.add(sprCargas.getValorLong(i,"ga10id"));
                    }
                    // executa processamento no bo
                    ga10Bo.aprovarCheckOuts(ids, aa30Selecionado, usuarioHabilitado);
                    return true;
                }
            };
            // Success clears the grid, so the same check-outs cannot be submitted twice from this
            // screen.
            if (thrAprovar.iniciaExecucao()) {
                Mensagem.exibirMensagem("Processo executado com sucesso.");
                sprCargas.apagarSpread();
            }
            
        } catch (ValidacaoException ve) {
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao aprovar check-outs.");
        }
    }
    
    // ação utilizada na coluna de conferência
    private Action botaoConferenciaAction = new AbstractAction() {
        // Works on the selected row: it loads the Ga10 and its document ids, and opens SGE1010P1
        // for the conference. Conf. Ok is then ticked when that screen returns a conference date
        // and time, and cleared otherwise.
        public void actionPerformed(ActionEvent e) {
            try {
                
                // With no selection, getSelectedRow gives -1; the action stops with a message
                // before any id is read.
                if (sprCargas.getSelectedRow() == -1) {
                    Mensagem.exibirMensagem("Nenhuma linha foi selecionada.", TipoMensagem.INFORMATION);
                    return;
                }
                
                // The row index is kept before the dialog opens, so the checkbox is written to the
                // same row the conference was opened for.
                int r = sprCargas.getSelectedRow();
                Long ga10id = sprCargas.getValorLong(r,"ga10id");
                
                // recupera carga
                Ga10 ga10 = ga10Dao.get(ga10id,false);
                // recupera documentos do Ga10
                List docs = ga102Dao.findIdsDocsByIdCarga(ga10id);
                
                // tela de conferência
                SGE1010P1 tela = new SGE1010P1(null, ga10, docs);
                tela.setVisible(true);
                // The result is read after setVisible returns and before dispose, so it is taken
                // from the dialog object while it still exists.
                Date dataHoraConferencia = tela.dataHoraConferencia;
                tela.dispose();
                
                // trata checkbox
                sprCargas.setValueAt((dataHoraConferencia != null), r, "Conf. Ok");
                
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao clicar no botão para conferência.");
            }
        }
    };
    
    /**
     * Plain accessors that return the generated components; none of them creates, copies or
     * changes state.
     */
    public Panel getPanel1() {
        return panel1;
    }
    
    public Label getLblBc02num() {
        return lblBc02num;
    }
    
    public Label getLblBc02num2() {
        return lblBc02num2;
    }
    
    public Panel getPanel2() {
        return panel2;
    }
    
    public Label getLabel1() {
        return label1;
    }
    
    public Label getLabel2() {
        return label2;
    }
    
    public Button getBtnAprovar() {
        return btnAprovar;
    }
    
    public Button getBtnMostrar() {
        return btnMostrar;
    }
    
    public Label getLabel4() {
        return label4;
    }
    
    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }
    
    public Spread getSprCargas() {
        return sprCargas;
    }
    
    public ScrollPane getScrUsuarios() {
        return scrUsuarios;
    }
    
    public Spread getSprUsuarios() {
        return sprUsuarios;
    }
    
    public Panel getPanel3() {
        return panel3;
    }
    
    public Label getLblDa02DtVctoIni3() {
        return lblDa02DtVctoIni3;
    }
    
    public Label getLblDa02DtVctoFim3() {
        return lblDa02DtVctoFim3;
    }
    
    public TextFieldNavegacao getNvgAa85codigoInicial() {
        return nvgAa85codigoInicial;
    }
    
    public TextFieldNavegacao getNvgAa85codigoFinal() {
        return nvgAa85codigoFinal;
    }
    
    public Label getLblAa85nomeInicial() {
        return lblAa85nomeInicial;
    }
    
    public Label getLblAa85nomeFinal() {
        return lblAa85nomeFinal;
    }
    
    public ButtonList getBtlAa85() {
        return btlAa85;
    }
    
    public TextFieldInteger getTxtGa10numInicial() {
        return txtGa10numInicial;
    }
    
    public TextFieldInteger getTxtGa10numFinal() {
        return txtGa10numFinal;
    }
    
    public TextFieldData getTxtGa10datacriaInicial() {
        return txtGa10datacriaInicial;
    }
    
    public TextFieldData getTxtGa10datacriaFinal() {
        return txtGa10datacriaFinal;
    }
    
}
