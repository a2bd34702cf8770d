/*
 * Provides an editing screen for one Aa29 record: header fields at the top, a grid of Aa291 child
 * rows in the middle, and helper buttons at the bottom. The grid's "Instancia" column holds the
 * entity behind each row. That column is state shared by four steps: exibirObjeto fills the grid
 * from the record, adicionarLegenda attaches allowed values, executaIncluir swaps in fresh copies,
 * and comporObjeto writes the rows back as the record's children. windowLoad loads the combo
 * choices from aa131 legend lists, and operarTela turns controls on or off for the current
 * operation code. A background task writes a JRXML file for the record, and a nested modal dialog
 * edits long default values.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.BorderLayout;
import java.awt.ComponentOrientation;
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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaBotao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa2911DAO;
import sam.dao.cas.Aa291DAO;
import sam.dao.scq.Bb101DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cas.Aa29;
import sam.vo.cas.Aa291;
import sam.vo.cas.Aa2911;
import sam.vo.cas.Aa55;

/**
 * Hooks overridden from TelaCadastro supply this screen's behaviour. The constructor hands the
 * base an empty Aa29, and every widget is placed with absolute bounds, so any layout change means
 * editing those bounds by hand.
 */
public class CAS0303 extends TelaCadastro 
{
    //*************************************************
    //*** Variaveis geradas em assistente
    //*************************************************
    private Label lblAa29tarefa;
    /**
     * Record name, limited to 100 characters. It is checked for case-insensitive uniqueness each
     * time it loses focus.
     */
    private TextFieldString txtAa29tarefa;
    private Label lblAa29idm;
    private ScrollPane scrAa291s;
    /**
     * Holds one row per child field. Columns are always addressed by name, so the names given in
     * initComponents are the keys every other method depends on.
     */
    private Spread sprAa291s;
    /**
     * Path of the .jasper file, stored unchanged in aa29idm.
     */
    private TextFieldArquivo txtAa29idm;
    /**
     * Holds the JRXML generation controls. operarTela turns it off for every operation and turns
     * it back on only when a type-1 record is being consulted.
     */
    private Panel pnlJrxml;
    private Button btnCriaJRXML;
    private Label lblAa29idm2;
    /**
     * Target path for the generated JRXML. It opens a save dialog because the file need not exist
     * yet.
     */
    private TextFieldArquivo txtJRXML;
    private Label label1;
    /**
     * Type choices. The record stores only the number at the start of the chosen text, read back
     * with getStartNumber(1).
     */
    private ComboBox cmbAa29tipo;
    private Panel panel2;
    private Label lblAb76numrev;
    private TextFieldInteger txtAa29numrev;
    private Label lblAb76dtrev;
    private TextFieldData txtAa29dtrev;
    /**
     * Checked means the record is inactive. exibirObjeto rewrites its caption to show the stored
     * inactivation date.
     */
    private CheckBox chkAa29di;    
    //*************************************************
    //*** Fim da declaração de variaveis geradas em assistente
    //*************************************************

    //*************************************************
    //*** Principais componentes
    //*************************************************
    private Aa131DAO aa131dao;
    /**
     * Used only by operarTela to find open entries that point at a grid field; such rows are
     * locked in change mode.
     */
    private Bb101DAO bb101dao;
    /**
     * Reloads stored fields when executaIncluir copies rows for a new record.
     */
    private Aa291DAO aa291Dao;
    /**
     * Reloads stored allowed values so that the copied fields get their own copies of them.
     */
    private Aa2911DAO aa2911Dao;
    /**
     * Binds the Amostragem and Descrição grid columns to Aa55 lookups. It keeps the chosen Aa55
     * for each row, which exibirObjeto sets and comporObjeto reads.
     */
    private ControleDeNavegacao controleAa291amostragem;  
    /**
     * Shared action behind the VD button column. It forwards to the default-value editor for the
     * selected row.
     */
    private Action botaoValorDefaultAction = 
        new AbstractAction()
        {
            public void actionPerformed(ActionEvent evt)
            {
                do_botaoValorDefault_ActionPerformed(evt);
            }
        };
    /**
     * Revision remark, limited to 30 characters.
     */
    private TextFieldString txtAa29obsrev;
    private Label label2;
    /**
     * Opens CAS0303P1. operarTela enables it only under the consult operation "c".
     */
    private Button btnManutEspecCad;
    //*************************************************
    //*** Fim da declaração de componentes principais
    //*************************************************
    
    public CAS0303(Frame frame)
    {
        //*************************************************
        //*** Configurações gerais
        //*************************************************
        super(frame, new Aa29());
        // The base receives an empty Aa29 before any widget exists, so initComponents must run
        // after this call and not before it.
        setTitle("CAS0303 - Especificações");
        // Only builds widgets, DAOs and grid columns. The combo lists stay empty until windowLoad
        // fills them.
        initComponents();
    }
    
    /**
     * Places every widget, packs and centres the dialog, then fetches the DAOs and defines the
     * grid columns in display order. The window size is computed from the final bounds, so a
     * component added after the size loop near the end would not count toward the preferred size.
     */
    protected void initComponents()
    {
        //*************************************************
        //*** Componentes gerados em assistente
        //*************************************************
        lblAa29tarefa = new Label();
        txtAa29tarefa = new TextFieldString();
        lblAa29idm = new Label();
        scrAa291s = new ScrollPane();
        sprAa291s = new Spread();
        txtAa29idm = new TextFieldArquivo();
        pnlJrxml = new Panel();
        btnCriaJRXML = new Button();
        lblAa29idm2 = new Label();
        txtJRXML = new TextFieldArquivo();
        label1 = new Label();
        cmbAa29tipo = new ComboBox();
        panel2 = new Panel();
        lblAb76numrev = new Label();
        txtAa29numrev = new TextFieldInteger();
        lblAb76dtrev = new Label();
        txtAa29dtrev = new TextFieldData();
        chkAa29di = new CheckBox();
        txtAa29obsrev = new TextFieldString();
        label2 = new Label();
        btnManutEspecCad = new Button();
        //*************************************************
        //*** Fim dos componentes gerados em assistente
        //*************************************************

        //*************************************************
        //*** Formulario
        //*************************************************
        Container contentPane = getContentPane();
        // With a null layout, each component's position and size come only from its setBounds
        // call, which is why the preferred sizes below are worked out by hand.
        contentPane.setLayout(null);
        
        //---- lblAa29tarefa ----
        lblAa29tarefa.setText("Nome da especifica\u00e7\u00e3o");
        contentPane.add(lblAa29tarefa);
        lblAa29tarefa.setBounds(4, 4, 109, 14);
        
        //---- txtAa29tarefa ----
        txtAa29tarefa.setMaxLength(100);
        // The uniqueness query runs on every focus loss, not only at save time, so a duplicate
        // name is flagged as soon as the user leaves the field.
        txtAa29tarefa.addFocusListener(new FocusAdapter()
        {
            public void focusLost(FocusEvent e)
            {
                txtAa29tarefaFocusLost(e);
            }
        });
        contentPane.add(txtAa29tarefa);
        txtAa29tarefa.setBounds(4, 19, 523, 21);
        
        //---- lblAa29idm ----
        lblAa29idm.setText("Local/Nome do arquivo Jasper para impress\u00e3o da especifica\u00e7\u00e3o");
        contentPane.add(lblAa29idm);
        lblAa29idm.setBounds(4, 41, 311, 14);
        
        //======== scrAa291s ========
        
        //---- Titulo e borda ----
        scrAa291s.setBorder(new TitledBorder(null, " Campos",
                TitledBorder.LEADING,
                TitledBorder.TOP));
        
        //---- Configuração de scroll ----
        scrAa291s.setViewportView(sprAa291s);
        
        contentPane.add(scrAa291s);
        // The grid takes most of the window: 857 by 490 pixels starting at y=79, just below the
        // file-path row.
        scrAa291s.setBounds(4, 79, 857, 490);
        contentPane.add(txtAa29idm);
        // The width is fixed at 606, but the height follows the composite field's own preferred
        // height, so it adjusts to the look and feel.
        txtAa29idm.setBounds(4, 57, 606, txtAa29idm.getPreferredSize().height);
        
        //======== pnlJrxml ========
        
        //---- Titulo e borda ----
        pnlJrxml.setBorder(new TitledBorder(null,
                "Cria\u00e7\u00e3o automatica do arquivo JRXML do IDM de Especifica\u00e7\u00e3o",
                TitledBorder.LEADING,
                TitledBorder.DEFAULT_POSITION,
                new Font("Tahoma", Font.BOLD, 11)));
        
        // Children of this panel also use absolute bounds relative to the panel, not to the
        // window.
        pnlJrxml.setLayout(null);
        
        //---- btnCriaJRXML ----
        btnCriaJRXML.setText("Criar arquivo JRXML para o IDM");
        btnCriaJRXML.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                btnCriaJRXMLActionPerformed(e);
            }
        });
        pnlJrxml.add(btnCriaJRXML);
        btnCriaJRXML.setBounds(452, 11, 171, 21);
        
        //---- lblAa29idm2 ----
        lblAa29idm2.setText("Nome do arquivo JRXML para cria\u00e7\u00e3o do arquivo de impress\u00e3o da especifica\u00e7\u00e3o");
        pnlJrxml.add(lblAa29idm2);
        lblAa29idm2.setBounds(8, 20, 385, 14);
        pnlJrxml.add(txtJRXML);
        txtJRXML.setBounds(6, 35, 617, 20);
        
        //---- Calcula menor possibilidade de layout do border panel ----
        Dimension dimensaoPnlJrxml = new Dimension();
        // Finds the smallest size that shows every child: the furthest right edge and bottom edge
        // plus the right and bottom insets. Here txtJRXML at x=6 with width 617 gives a right edge
        // of 623, and its y=35 plus height 20 gives a bottom of 55; neither the button nor the
        // label reaches past those.
        for (int i=0; i<pnlJrxml.getComponentCount();i++)
        {
            java.awt.Rectangle cons = pnlJrxml.getComponent(i).getBounds();
            dimensaoPnlJrxml.width = Math.max((int) cons.getX() + cons.width, dimensaoPnlJrxml.width);
            dimensaoPnlJrxml.height = Math.max((int) cons.getY() + cons.height, dimensaoPnlJrxml.height);
        }
        Insets cnsInsets = pnlJrxml.getInsets();
        dimensaoPnlJrxml.width += cnsInsets.right;
        dimensaoPnlJrxml.height += cnsInsets.bottom;
        // The computed size becomes both minimum and preferred, but the setBounds call a few lines
        // down decides where and how large the panel actually appears.
        pnlJrxml.setMinimumSize(dimensaoPnlJrxml);
        pnlJrxml.setPreferredSize(dimensaoPnlJrxml);
        contentPane.add(pnlJrxml);
        pnlJrxml.setBounds(4, 572, 630, 61);
        
        //---- label1 ----
        label1.setText("Tipo");
        contentPane.add(label1);
        // The label takes its natural text size, anchored at (532,4) above the type combo.
        label1.setBounds(new Rectangle(new Point(532, 4), label1.getPreferredSize()));
        contentPane.add(cmbAa29tipo);
        cmbAa29tipo.setBounds(532, 19, 327, cmbAa29tipo.getPreferredSize().height);
        
        //======== panel2 ========
        
        //---- Titulo e borda ----
        panel2.setBorder(new TitledBorder(null, "Revis\u00e3o",
                TitledBorder.LEADING,
                TitledBorder.TOP,
                new Font("Tahoma", Font.BOLD, 11)));
        
        panel2.setLayout(null);
        
        //---- lblAb76numrev ----
        lblAb76numrev.setText("N\u00famero");
        panel2.add(lblAb76numrev);
        lblAb76numrev.setBounds(11, 19, 44, 14);
        
        //---- txtAa29numrev ----
        txtAa29numrev.setWorkLong(false);
        // Limits the revision number to 9999.
        txtAa29numrev.setMaxValue(9999L);
        panel2.add(txtAa29numrev);
        txtAa29numrev.setBounds(57, 13, 36, 20);
        
        //---- lblAb76dtrev ----
        lblAb76dtrev.setText("Data");
        panel2.add(lblAb76dtrev);
        lblAb76dtrev.setBounds(107, 19, 29, 14);
        panel2.add(txtAa29dtrev);
        txtAa29dtrev.setBounds(139, 13, 99, 20);
        
        //---- Calcula menor possibilidade de layout do border panel ----
        Dimension dimensaoPanel2 = new Dimension();
        // Same edge calculation for the revision panel. txtAa29dtrev at x=139 with width 99 gives
        // the widest edge, 238. Both date and number rows end at y=33 (19+14 for the labels, 13+20
        // for the fields).
        for (int i=0; i<panel2.getComponentCount();i++)
        {
            java.awt.Rectangle cons = panel2.getComponent(i).getBounds();
            dimensaoPanel2.width = Math.max((int) cons.getX() + cons.width, dimensaoPanel2.width);
            dimensaoPanel2.height = Math.max((int) cons.getY() + cons.height, dimensaoPanel2.height);
        }
        Insets panel2Insets = panel2.getInsets();
        dimensaoPanel2.width += panel2Insets.right;
        dimensaoPanel2.height += panel2Insets.bottom;
        panel2.setMinimumSize(dimensaoPanel2);
        panel2.setPreferredSize(dimensaoPanel2);
        contentPane.add(panel2);
        // Explicit bounds again override the computed preferred size when the panel is placed.
        panel2.setBounds(613, 40, 246, 40);
        
        //---- chkAa29di ----
        chkAa29di.setText("Inativar");
        // Right-to-left orientation draws the box after its caption. This keeps it aligned with
        // the right-hand side of its 211-pixel slot as the caption grows to show a date.
        chkAa29di.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
        chkAa29di.setCheckDeInativacao(true);
        contentPane.add(chkAa29di);
        chkAa29di.setBounds(307, 1, 211, 18);
        
        //---- txtAa29obsrev ----
        txtAa29obsrev.setMaxLength(30);
        contentPane.add(txtAa29obsrev);
        // Placed beside the JRXML panel, under label2, in the bottom-right corner.
        txtAa29obsrev.setBounds(640, 584, 218, txtAa29obsrev.getPreferredSize().height);
        
        //---- label2 ----
        label2.setText("Observa\u00e7\u00e3o da Revis\u00e3o");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(640, 569), label2.getPreferredSize()));
        
        //---- btnManutEspecCad ----
        btnManutEspecCad.setText("Manuten\u00e7\u00e3o Especifica\u00e7\u00f5es em Cadastros");
        btnManutEspecCad.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Opening the maintenance screen is wrapped in its own error handling inside the
                // handler method.
                btnManutEspecCadActionPerformed(e);
            }
        });
        contentPane.add(btnManutEspecCad);
        btnManutEspecCad.setBounds(640, 605, 218, 25);
        
        {
            // Window preferred size, found with the same edge scan over every content-pane child.
            // The grid's right edge, 4+857=861, is the widest. The JRXML panel's bottom,
            // 572+61=633, is the lowest, beating the maintenance button at 605+25=630.
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < contentPane.getComponentCount(); i++)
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
        //*************************************************
        //*** Fim da configuração do formulario gerado em assistente
        //*************************************************

        pack();
        // pack has already set the size from the preferred size above, so centring on the owner
        // frame uses the final dimensions.
        setLocationRelativeTo(getOwner());
        
        //*************************************************
        //*** Configurações dos daos e componentes personalizados
        //*************************************************
        bb101dao = sam.dao.kernel.RootDAO.factory.getBb101DAO();
        // DAOs come from the shared RootDAO factory; aa131dao is created separately in windowLoad.
        aa291Dao = sam.dao.kernel.RootDAO.factory.getAa291DAO();
        aa2911Dao = sam.dao.kernel.RootDAO.factory.getAa2911DAO();
        // Each column's name set here is the key used in getValueAt, setValueAt and the getValor
        // calls. Renaming one means changing every such call as well.
        sprAa291s.adicionaColuna(new ColunaString(30).setNome("Nome").setLarguraTexto(27));
        // Starts with no items. windowLoad adds the aa291tipo legends, and the first character of
        // the chosen text becomes the field's type code.
        sprAa291s.adicionaColuna(new ColunaComboBox(new Object[0], false, 1).setNome("Tipo").setLarguraTexto(10));
        sprAa291s.adicionaColuna(new ColunaDecimal(1, true, new Decimal(0), new Decimal(2000)).setNome("Tamanho").setLarguraTexto(7));
        sprAa291s.adicionaColuna(new ColunaCheckBox(false).setNome("Requerido").setLarguraTexto(5));
        sprAa291s.adicionaColuna(new ColunaString(50).setNome("Legenda").setLarguraTexto(25));
        sprAa291s.adicionaColuna
        (
            new ColunaBotao
            (
                "Adicionar",
                new AbstractAction("Adicionar")
                {
                    // Opens the allowed-values editor for the selected row. Any failure is
                    // reported through the error screen instead of escaping into the grid's event
                    // handling.
                    public void actionPerformed(ActionEvent evt)
                    {
                        try
                        {
                            adicionarLegenda();
                        }
                        catch(Exception e)
                        {
                            TelaErro.trataErro(e, "Erro ao adicionar valor permitido ao campo da especificação");
                        }
                    }
                }
            ).
            setNome("Valores Permitidos").setLarguraTexto(12)
        );
        // Read-only flag. The code recomputes it after loading a record and after each use of the
        // Adicionar button, setting it when the row has allowed values or an aa291tpval.
        sprAa291s.adicionaColuna(new ColunaCheckBox(false).setNome("VP").setLarguraTexto(5).setEditavel(false));
        // Filled in windowLoad from the aa291desabilitado legends. comporObjeto reads it back as
        // an integer.
        sprAa291s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Desabilitado").setLarguraTexto(15));
        // The VD button opens a multi-line editor, since Valor Default is too long to edit
        // comfortably inside its cell.
        sprAa291s.adicionaColuna(new ColunaBotao("...", botaoValorDefaultAction).setNome("VD").setLarguraTexto(3));
        sprAa291s.adicionaColuna(new ColunaString().setNome("Valor Default").setLarguraTexto(100));
        sprAa291s.adicionaColuna(new ColunaString(20).setNome("Procedimento").setLarguraTexto(20));
        // Lookup code column; controleAa291amostragem resolves the typed code to an Aa55.
        sprAa291s.adicionaColuna(new ColunaNavegacao(new TextFieldString(6, true)).setNome("Amostragem").setLarguraTexto(10));
        // Filled with the looked-up Aa55 description and not editable by the user.
        sprAa291s.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o").setEditavel(false).setLarguraTexto(30));
        // Holds the Aa291 entity for each row, or null for a row that has none yet.
        sprAa291s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // With auto-resize off, all 14 columns keep their set widths and the scroll pane scrolls
        // sideways instead of squeezing them into the view.
        sprAa291s.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        // Called only after every column has been added.
        sprAa291s.configuraSpread();
        controleAa291amostragem = new ControleDeNavegacao(Aa55.class);
        // The Amostragem cell is matched against aa55codigo, and aa55descr is shown in the
        // Descrição column of the same row.
        controleAa291amostragem.adicionaComponente(sprAa291s, "aa55codigo", "Amostragem", true);
        controleAa291amostragem.adicionaComponente(sprAa291s, "aa55descr", "Descri\u00e7\u00e3o");
        setComponenteFocoDefault(txtAa29tarefa);
        // Both file fields restrict their choosers to a single extension and show a matching
        // filter description.
        txtAa29idm.setExtensoesPermitidas(new String[]{"jasper"});
        txtAa29idm.setDescricao("*.jasper");
        txtJRXML.setExtensoesPermitidas(new String[]{"jrxml"});
        txtJRXML.setDescricao("*.jrxml");
        // A save dialog lets the user name a file that does not exist yet, which is the normal
        // case for generation.
        txtJRXML.setDialogType(javax.swing.JFileChooser.SAVE_DIALOG);
        //*************************************************
        //*** Fim da configuração dos daos e componentes personalizados
        //*************************************************
        
        //*************************************************
        //*** Fim das configurações gerais
        //*************************************************
    }

    /**
     * Loads the combo choices from the aa131 legend lists; runs against the database, unlike
     * initComponents.
     */
    protected void windowLoad() 
    {
        //*************************************************
        //*** Configuração dos combo boxes
        //*************************************************
        aa131dao = new Aa131DAO();
        // The first legend is dropped before filling the header combo. For example, legends {A, B,
        // C} put only B and C in the combo.
        String [] legendas = aa131dao.findLegendaByNome("aa29tipo");
        String [] legendasTipo = new String[legendas.length - 1];
        for (int i = 1; i < legendas.length; i++)
        {
            legendasTipo[i - 1] = legendas[i];
        }
        cmbAa29tipo.addItens(legendasTipo);
        ((ColunaComboBox) sprAa291s.getColuna("Tipo")).addItens(aa131dao.findLegendaByNome("aa291tipo"));
        ((ColunaComboBox) sprAa291s.getColuna("Desabilitado")).addItens(aa131dao.findLegendaByNome("aa291desabilitado"));
        //*************************************************
        //*** Fim da configuração dos combo boxes
        //*************************************************
    }
    
    /**
     * Adds this screen's own enabling rules on top of what the base sets for the current
     * operation.
     */
    protected void operarTela()
    {
        super.operarTela();
        
        // Turned off first, so every operation except a consult of a type-1 record leaves the
        // JRXML panel disabled.
        pnlJrxml.setHabilitado(false);

        btnManutEspecCad.setHabilitado(super.getOperacao() == "c");
        if(getOperacao().equals("c"))
        {
            Aa29 registro = (Aa29)super.getRegistro();
            // registro is null when no record is loaded; the panel then stays off.
            if(registro != null && registro.getAa29tipo().equals(1))
                pnlJrxml.setHabilitado(true);;
        }
        // In change mode "a", each row whose field has an open entry found through bb101dao is
        // disabled. Rows with no entity yet have nothing to look up and stay editable.
        if (getOperacao().equals("a"))
        {
            if(sprAa291s.getRowCount() > 0)
            {
                for (int linha = 0; linha < sprAa291s.getRowCount(); linha++)
                {
                    Aa291 aa291 = (Aa291) sprAa291s.getValueAt(linha, "Instancia");
                    if(aa291 != null && bb101dao.findByIdCampoEspecificacaoEmAberto(aa291.getAa291id()) != null)
                        sprAa291s.setRowEnabled(false, linha);
                }
            }
        }
    }

    public ParametrosWhere getWhereNavegacao()
    {
        // Adds aa29tipo <> 0 to whatever filter the base builds, so type-0 records never appear
        // while browsing. A null base filter is first replaced by an empty one.
        ParametrosWhere where = super.getWhereNavegacao();
        if(where == null)
            where = new ParametrosWhere();
        where.addWhere("AND", "aa29tipo <> 0");
        return where;
    }
        
    /**
     * Copies the record into the widgets and rebuilds the grid from scratch. Each row gets its
     * entity and Aa55, which comporObjeto and executaIncluir later depend on.
     */
    protected void exibirObjeto(EntidadeMultitec objeto)
    {
        Aa29 aa29 = (Aa29)objeto;
        txtAa29tarefa.setValor(aa29.getAa29tarefa());
        txtAa29idm.setValor(aa29.getAa29idm());
        // Selects the item whose text starts with the stored type number, using the same argument
        // 1 as the getStartNumber call in comporObjeto that reads it back.
        cmbAa29tipo.setSelectedByStartText(aa29.getAa29tipo(), 1);
        txtAa29numrev.setValor(aa29.getAa29numrev());
        txtAa29dtrev.setValor(aa29.getAa29dtrev());
        txtAa29obsrev.setValor(aa29.getAa29obsrev());

        // A stored inactivation date ticks the box and shows the date as day/month/four-digit
        // year. With no date, the caption goes back to the plain prompt.
        if(aa29.getAa29di() != null)
        {
            chkAa29di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(aa29.getAa29di()));
            chkAa29di.setSelected(true);
        }
        else
        {
            chkAa29di.setText("Inativar");
            chkAa29di.setSelected(false);
        }

        //*************************************************
        //*** Exibe campos da especificação
        //*************************************************
        sprAa291s.apagarSpread();
        // Counts only rows actually added; it stays separate from the loop because null children
        // are skipped.
        int linha = 0;
        
        // Sorts children by aa291ordem, which comporObjeto sets to each row's index, so rows
        // return in the order they were saved. Two children with equal ordem compare as equal, and
        // the TreeSet keeps only one of them.
        TreeSet <Aa291> aa291s = new TreeSet<Aa291>(new Comparator<Aa291>()
        {
            public int compare(Aa291 b1, Aa291 b2)
            {
                return b1.getAa291ordem().compareTo(b2.getAa291ordem());
            }
        });
        aa291s.addAll(aa29.getAa291s());  // Ordena
        
        for (Aa291 aa291 : aa291s)
        {
            if(aa291 == null)
                continue;
            sprAa291s.addRow();
            sprAa291s.setValueAt(aa291.getAa291nome(), linha, "Nome");
            sprAa291s.setValueAt(aa291.getAa291tipo(), linha, "Tipo");
            sprAa291s.setValueAt(aa291.getAa291tamanho(), linha, "Tamanho");
            // aa291requerido is an integer flag: 1 shows checked, and any other value shows
            // unchecked.
            sprAa291s.setValueAt(aa291.getAa291requerido().intValue() == 1, linha, "Requerido");
            sprAa291s.setValueAt(aa291.getAa291label(), linha, "Legenda");
            sprAa291s.setValueAt(aa291.getAa291default(), linha, "Valor Default");
            sprAa291s.setValueAt(aa291.getAa291desabilitado(), linha, "Desabilitado");
            sprAa291s.setValueAt(aa291.getAa291proc(), linha, "Procedimento");
            // The row keeps the same entity object, so allowed-value edits and comporObjeto update
            // this child rather than a new one.
            sprAa291s.setValueAt(aa291, linha, "instancia");
            // The type is locked on every row loaded from the record; the type-dependent checks in
            // validarRegistro run against it.
            sprAa291s.setCellEnabled(false, linha, "Tipo");
            
            // Same rule as in adicionarLegenda: VP is set when the field has at least one allowed
            // value or an aa291tpval.
            if ((aa291.getAa2911s() != null && aa291.getAa2911s().size() > 0) || aa291.getAa291tpval() != null)
            {
                sprAa291s.setValueAt(true, linha, "VP");
            }
            else
            {
                sprAa291s.setValueAt(false, linha, "VP");
            }
            
            // Restores the row's Aa55 lookup, or clears it with null when the field has none.
            controleAa291amostragem.setObjetoIdSpread
            (
                aa291.getAa55() != null? aa291.getAa55().getAa55id() : null,
                linha
            );
            linha++;
        }
        //*************************************************
        //*** Fim da exibição de campos do da especificação
        //*************************************************
    }
    
    /**
     * Checks the rows in order and throws at the first problem, naming the row and column so the
     * grid can point at the cell. Names must be present and exactly unique, so "Abc" and "abc"
     * both pass. Legenda is required. Allowed values and defaults must then fit the row's type
     * code.
     */
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException
    {
        // Holds names seen in earlier rows; a name repeated in a later row fails on that later
        // row.
        Set<String> nomes = new HashSet<String>();
        for (int i = 0; i < sprAa291s.getRowCount(); i++)
        {
            if(sprAa291s.getValorString(i, "nome") == null)
                throw new ValidacaoSpreadException("Informe o nome do campo", sprAa291s, i, "Nome");
            if(nomes.contains(sprAa291s.getValorString(i, "nome")))
                throw new ValidacaoSpreadException("Um campo de nome " + sprAa291s.getValorString(i, "nome") + " j\u00E1 existe", sprAa291s, i, "Nome");
            nomes.add(sprAa291s.getValorString(i, "nome"));
            if(sprAa291s.getValorDecimal(i, "Tamanho").equals(0.0D))
                throw new ValidacaoSpreadException("O tamanho do campo deve ser maior que 0", sprAa291s, i, "Tamanho");
            if(sprAa291s.getValorString(i, "Legenda") == null)
                throw new ValidacaoSpreadException("Informe a legenda para exibi\u00E7\u00E3o do campo", sprAa291s, i, "Legenda");
            
            // Allowed values can only be checked on rows that have an entity; a row without one
            // has no list yet.
            Aa291 aa291 = (Aa291) sprAa291s.getValueAt(i, "Instancia");
            if(aa291 != null)
            {
                Set<Aa2911> aa2911s = aa291.getAa2911s();
                // The type code is the first character of the Tipo text. From the checks below:
                // "$" accepts anything, "#" is a decimal, "%" an integer, "D" a dd/MM/yyyy date,
                // and "H" an HH:mm time. Any other code goes unchecked.
                String tipo = sprAa291s.getValorString(i, "Tipo").substring(0, 1);
                for(Aa2911 aa2911 : aa2911s)
                {
                    if(tipo.equals("$"))
                    {
                        // Não faz nada
                    }
                    else
                    if(tipo.equals("#"))
                    {
                        // For "#" fields any allowed value at all fails, so a decimal field may
                        // only have an empty list.
                        throw new ValidacaoSpreadException("N\u00E3o é possível adicionar uma lista de Valores Permitidos para campos do tipo #-Double", sprAa291s, i, "Valores Permitidos");
                    }
                    else
                    if(tipo.equals("%"))
                    {
                        try
                        {
                            // For example "12" passes, while "1,5" or "abc" fails and is reported
                            // on the Valores Permitidos column.
                            Integer.parseInt(aa2911.getAa2911valor());
                        }
                        catch(Exception e)
                        {
                            throw new ValidacaoSpreadException("Na lista de valores permitidos para o campo " + sprAa291s.getValorString(i, "Legenda") + " existem valores incompat\u00edveis com o tipo do campo definido." + "\nEdite a lista de valores permitidos e adicione apenas valores compat\u00edveis com o tipo do campo", sprAa291s, i, "Valores Permitidos");
                        }
                    }
                    else
                    if(tipo.equals("D"))
                    {
                        try
                        {
                            // DateFormat.parse accepts a string whose beginning matches the
                            // pattern and ignores trailing characters. The default lenient format
                            // rolls out-of-range days over instead of failing.
                            new SimpleDateFormat("dd/MM/yyyy").parse(aa2911.getAa2911valor());
                        }
                        catch(ValidacaoSpreadException e)
                        {
                            throw e;
                        }
                        catch(Exception e)
                        {
                            throw new ValidacaoSpreadException("Na lista de valores permitidos para o campo " + sprAa291s.getValorString(i, "Legenda") + " existem valores incompat\u00edveis com o tipo do campo definido." + "\nEdite a lista de valores permitidos e adicione apenas valores compat\u00edveis com o tipo do campo", sprAa291s, i, "Valores Permitidos");
                        }
                    }
                    else
                    if(tipo.equals("H"))
                    {
                        try
                        {
                            // Same prefix-based parse as for dates, with the hour:minute pattern.
                            new SimpleDateFormat("HH:mm").parse(aa2911.getAa2911valor());
                        }
                        catch(ValidacaoSpreadException e)
                        {
                            throw e;
                        }
                        catch(Exception e)
                        {
                            throw new ValidacaoSpreadException("Na lista de valores permitidos para o campo " + sprAa291s.getValorString(i, "Legenda") + " existem valores incompat\u00edveis com o tipo do campo definido." + "\nEdite a lista de valores permitidos e adicione apenas valores compat\u00edveis com o tipo do campo", sprAa291s, i, "Valores Permitidos");
                        }
                    }
                }
            }
            
            // A null default needs no check. Otherwise the same type codes decide how it is
            // parsed.
            String default1 = sprAa291s.getValorString(i, "Valor Default");
            if(default1 != null)
            {
                String tipo = sprAa291s.getValorString(i, "Tipo").substring(0, 1);
                if(tipo.equals("$"))
                {
                }
                else
                if(tipo.equals("#"))
                {
                    try
                    {
                        // Reads the default as a number with dot thousand separators and a comma
                        // decimal mark: "1.234,5" becomes "1234.5" before Decimal parses it.
                        new Decimal(default1.replace(".", "").replace(",", "."));
                    }
                    catch(ValidacaoSpreadException e)
                    {
                        throw e;
                    }
                    catch(Exception e)
                    {
                        throw new ValidacaoSpreadException("O valor default para o campo " + sprAa291s.getValorString(i, "Legenda") + " é incompat\u00edvel com o tipo do campo definido.", sprAa291s, i, "Valor Default");
                    }
                }
                else
                if(tipo.equals("%"))
                {
                    try
                    {
                        // For example "10" passes, but "10,0" fails because parseInt accepts no
                        // separator.
                        Integer.parseInt(default1);
                    }
                    catch(ValidacaoSpreadException e)
                    {
                        throw e;
                    }
                    catch(Exception e)
                    {
                        throw new ValidacaoSpreadException("O valor default para o campo " + sprAa291s.getValorString(i, "Legenda") + " é incompat\u00edvel com o tipo do campo definido.", sprAa291s, i, "Valor Default");
                    }
                }
                else
                if(tipo.equals("D"))
                {
                    try
                    {
                        // The default for a date field must start with a dd/MM/yyyy date.
                        new SimpleDateFormat("dd/MM/yyyy").parse(default1);
                    }
                    catch(ValidacaoSpreadException e)
                    {
                        throw e;
                    }
                    catch(Exception e)
                    {
                        throw new ValidacaoSpreadException("O valor default para o campo " + sprAa291s.getValorString(i, "Legenda") + " é incompat\u00edvel com o tipo do campo definido.", sprAa291s, i, "Valor Default");
                    }
                }
                else
                if(tipo.equals("H"))
                {
                    try
                    {
                        new SimpleDateFormat("HH:mm").parse(default1);
                    }
                    catch(ValidacaoSpreadException e)
                    {
                        throw e;
                    }
                    catch(Exception e)
                    {
                        throw new ValidacaoSpreadException("O valor default para o campo " + sprAa291s.getValorString(i, "Legenda") + " é incompat\u00edvel com o tipo do campo definido.", sprAa291s, i, "Valor Default");
                    }
                }
            }
        }
    }
    
    /**
     * When manterCampos is true and rows exist, each row's entity is replaced by a copy with a
     * null id and version 0, the state of an entity never saved. The copies are built before the
     * base inclusion runs and put back into the Instancia column afterwards, matched by row index,
     * so this depends on the base keeping the grid rows in the same order.
     */
    protected void executaIncluir(boolean manterCampos) 
    {
        //*************************************************
        //*** Salva backup dos campos existentes
        //*************************************************
        List <Aa291> aa291sClone = null;
        if (manterCampos && sprAa291s.getRowCount() > 0)
        {   
            aa291sClone = new ArrayList<Aa291>();
            for (int i = 0; i < sprAa291s.getRowCount(); i++)
            {
                // A row with no entity still gets a blank Aa291, so the backup list always has one
                // entry per row.
                Aa291 aa291Clone = new Aa291();
                Aa291 aa291 = (Aa291) sprAa291s.getValueAt(i, "Instancia");
                
                if (aa291 != null && aa291.getAa291id() == null)
                {
                    // A row not yet saved keeps its own entity, which has no stored version to reload.
                    aa291Clone = aa291;
                }
                else
                if (aa291 != null)
                {
                    // A stored field is reloaded from the DAO and then stripped of id and version.
                    // Its own child list is cleared and rebuilt from the grid object's children,
                    // so allowed values edited in the grid but not yet saved are carried over.
                    aa291Clone = aa291Dao.get(aa291.getAa291id(), false);
                    aa291Clone.setAa291id(null);
                    aa291Clone.setAa291versao(0);

                    if(aa291Clone.getAa2911s() != null && aa291Clone.getAa2911s().size() > 0)
                        aa291Clone.getAa2911s().clear();
                    
                    if(aa291.getAa2911s() != null && aa291.getAa2911s().size() > 0)
                    {
                        for(Aa2911 aa2911 : (Set<Aa2911>) aa291.getAa2911s())
                        {
                            // Each stored allowed value is also reloaded and copied with a null id
                            // and version 0, so it becomes a new child of the copied field. A value
                            // not yet saved is taken as it is.
                            Aa2911 aa2911Clone = aa2911.getAa2911id() != null ? aa2911Dao.get(aa2911.getAa2911id(), false) : aa2911;
                            aa2911Clone.setAa2911id(null);
                            aa2911Clone.setAa2911versao(0);
                            // Each copied allowed value is attached to the copied field, never to
                            // the original.
                            aa291Clone.addToAa2911s(aa2911Clone);
                        }
                    }
                }
                // Exactly one entry per row, so the list size equals the row count at the time of
                // the backup.
                aa291sClone.add(aa291Clone);
            }
        }
        //*************************************************
        //*** FIM DO - Salva backup dos campos existentes
        //*************************************************
        
        //*************************************************
        //*** Funcionalidade original
        //*************************************************
        super.executaIncluir(manterCampos);
        //*************************************************
        //*** FIM DO - Funcionalidade original
        //*************************************************
        
        //*************************************************
        //*** Restaura campos backup
        //*************************************************
        if(aa291sClone != null && aa291sClone.size() > 0)
        {
            for (int i = 0; i < sprAa291s.getRowCount(); i++)
            {
                // Row i receives copy i.
                sprAa291s.setValueAt(aa291sClone.get(i), i, "Instancia");
            }
        }
        //*************************************************
        //*** FIM DO - Restaura campos backup
        //*************************************************
    }
    
    /**
     * Writes the widget values onto the record and rebuilds its children from the grid in row
     * order. Cancellation is checked before each row.
     */
    protected void comporObjeto(EntidadeMultitec obj) throws ThreadCanceladaException
    {
        Aa29 aa29 = (Aa29)obj;
        aa29.setAa29tarefa(txtAa29tarefa.getValorString());
        aa29.setAa29idm(txtAa29idm.getValorString());
        // Only the number at the start of the selected type text is stored.
        aa29.setAa29tipo(cmbAa29tipo.getStartNumber(1));
        aa29.setAa29numrev(txtAa29numrev.getValorInteger());
        aa29.setAa29dtrev(txtAa29dtrev.getValorDate());
        aa29.setAa29obsrev(txtAa29obsrev.getValorString());

        //*************************************************
        //*** Inativação do cadastro
        //*************************************************
        if(super.getOperacao().equals("i") || ! chkAa29di.isSelected())
        {
            // A record being included (operation "i") is never saved inactive, and unticking the
            // box clears any stored date.
            aa29.setAa29di(null);
        }
        else
        if(aa29.getAa29di() == null)
        {
            // Only the first save with the box ticked stamps the current time; later saves keep
            // the earlier date.
            aa29.setAa29di(new Date());
        }
        //*************************************************
        //*** Fim da inativação do cadastro
        //*************************************************
        
        //*************************************************
        //*** Salva itens(registros)
        //*************************************************
        if(aa29.getAa291s() != null)
            aa29.getAa291s().clear();
        // The child set was emptied just above, so a child whose row was deleted from the grid is
        // not in the record after this loop.
        Aa291 aa291;
        Aa55 aa55;
        for (int i = 0; i < sprAa291s.getRowCount(); i++)
        {
            // Stops the build with ThreadCanceladaException if the running task has been
            // cancelled.
            if(super.isCancelado())
                throw new ThreadCanceladaException();
            aa291 = (Aa291) sprAa291s.getValueAt(i, "Instancia");
            // Rows with no entity get a new Aa291 here, which will be inserted on save.
            if(aa291 == null)
                aa291 = new Aa291();
            // The row index becomes ordem, which exibirObjeto sorts on to restore this order.
            aa291.setAa291ordem(i);
            aa291.setAa291nome(sprAa291s.getValorString(i, "Nome"));
            aa291.setAa291tipo(sprAa291s.getValorString(i, "Tipo").substring(0, 1));
            Decimal tamanho = sprAa291s.getValorDecimal(i, "Tamanho");
            // Only "#" fields keep the size as entered. For every other type, the size is rebuilt
            // from tamanho.intValue() as a whole number.
            if(sprAa291s.getValorString(i, "Tipo").substring(0, 1).equals("#"))
                ;
            else
                tamanho = new Decimal(tamanho.intValue());
            aa291.setAa291tamanho(tamanho);
            // The check box becomes the integer flag 1 or 0 that exibirObjeto reads back.
            aa291.setAa291requerido(sprAa291s.getValorBoolean(i, "Requerido").booleanValue() ? 1 : 0);
            aa291.setAa291label(sprAa291s.getValorString(i, "Legenda"));
            aa291.setAa291default(sprAa291s.getValorString(i, "Valor Default"));
            aa291.setAa291desabilitado(sprAa291s.getValorInteger(i, "Desabilitado"));
            aa291.setAa291proc(sprAa291s.getValorString(i, "Procedimento"));
            // The row's Aa55 from the lookup, or null when none was chosen.
            aa55 = (Aa55) controleAa291amostragem.getObjetoInSpread(i);
            aa291.setAa55(aa55);
            aa29.addToAa291s(aa291);
        }
        //*************************************************
        //*** Fim da rotina de gravação dos itens (registros)
        //*************************************************
    }
    //*************************************************
    //*** Fim da composição do objeto
    //*************************************************
    
    //*************************************************
    //*** Operações geradas em assistente ( eventos dos componentes )
    //*************************************************
    private void txtAa29tarefaFocusLost(FocusEvent e) 
    {
        // Runs the base uniqueness check with the filter built below.
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }
    
    protected ParametrosWhere getWhereValidacaoUniqueKey()
    {
        // Compares upper-cased values on both sides, so "Abc" clashes with an existing "ABC".
        return ParametrosWhere.createWhere("upper(aa29tarefa) = :tarefa", "tarefa", txtAa29tarefa.getText().toUpperCase());
    }    
    //*************************************************
    //*** Fim das operações geradas em assistente ( eventos dos componentes )
    //*************************************************
    
    //*************************************************
    //*** Operações geradas manualmente ( eventos dos componentes )
    //*************************************************
    private void adicionarLegenda()
    {
        // Makes sure the selected row has an entity, creating and storing one if needed, so the
        // dialog edits an object the row keeps and comporObjeto will save.
        Aa291 aa291 = (Aa291) sprAa291s.getValueAt(sprAa291s.getSelectedRow(), "instancia");
        if(aa291 == null)
        {
            aa291 = new Aa291();
            sprAa291s.setValueAt(aa291, sprAa291s.getSelectedRow(), "instancia");
        }
        // Copies the row's current type code onto the entity before the dialog opens, so the
        // dialog sees the type even for unsaved rows.
        aa291.setAa291tipo(sprAa291s.getValorString(sprAa291s.getSelectedRow(), "Tipo").substring(0, 1));
        new CAS0303A1(this, aa291).setVisible(true);
        // Reads the entity right after setVisible returns and refreshes VP with the same rule used
        // in exibirObjeto.
        if( (aa291.getAa2911s() != null && aa291.getAa2911s().size() > 0) || aa291.getAa291tpval() != null)
        {
            sprAa291s.setValueAt(true, sprAa291s.getSelectedRow(), "VP");
        }
        else
        {
            sprAa291s.setValueAt(false, sprAa291s.getSelectedRow(), "VP");
        }
    }
    
    /**
     * Checks the target path, asks for confirmation, clears an existing file, then runs generation
     * for the record as a task. A ValidacaoException becomes a warning, and any other failure goes
     * to the error screen.
     */
    private void btnCriaJRXMLActionPerformed(ActionEvent e) 
    {
        try
        {
            String jrxmlArquivo = txtJRXML.getValorString();
            // The extension check ignores case, so "spec.JrXml" is accepted and a path without
            // ".jrxml" is refused before any question is asked.
            if(jrxmlArquivo == null || ! jrxmlArquivo.toUpperCase().endsWith(".JRXML"))
            {
                Mensagem.exibirMensagem("Informe o arquivo para cria\u00E7\u00E3o do JRXML, este arquivo deve conter a extens\u00E3o .jrxml");
                txtJRXML.requestFocus();
                return;
            }
            if(Mensagem.exibirMensagem("Confirma a gera\u00E7\u00E3o do arquivo JRXML para a especifica\u00E7\u00E3o selecionada?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
                return;
            // jrxmlArquivo is never reassigned, which lets the anonymous task below capture it.
            File jrxmlFile = new File(jrxmlArquivo);
            if(jrxmlFile.exists())
            {
                if(Mensagem.exibirMensagem("O arquivo informado j\u00E1 existe, deseja sobrescrev\u00EA-lo", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
                    return;
                // If the old file cannot be deleted, the method stops before generating anything.
                if(! jrxmlFile.delete())
                {
                    Mensagem.exibirMensagem("N\u00E3o foi poss\u00EDvel sobrescrever o arquivo. Verifique se ele j\u00E1 n\u00E3o est\u00E1 em uso por outro programa.", TipoMensagem.WARNING);
                    return;
                }
            }
            try
            {
                // The success message appears only when iniciaExecucao returns true.
                if
                (
                    new MultitecSwingThread("Aguarde...", false)
                    {
                        public boolean execucao() throws Exception, ThreadCanceladaException
                        {
                            sam.business.cas.Aa29BO bo = sam.kernel.ProcessoMultitec.factory.getAa29BO();
                            // The business object gets this task's thread control before the work
                            // starts.
                            bo.setControleThread(getControleThread());
                            // Generates from the record the screen currently holds, writing to the
                            // checked path.
                            bo.criarArquivoJRXML((Aa29) CAS0303.this.getRegistro(), jrxmlArquivo);
                            return true;
                        }
                    }
                    .iniciaExecucao()
                )
                {
                    Mensagem.exibirMensagem("Arquivo gerado com sucesso");
                }
            }
            catch(ValidacaoException e1)
            {
                Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
            }
            catch(Exception e1)
            {
                TelaErro.trataErro(e1, "Erro ao gerar arquivo JRXML");
            }
        }
        catch(Exception e1)
        {
            TelaErro.trataErro(e1, "Erro ao criar arquivo JRXML para o IDM de Especifica\u00E7\u00F5es");
        }
    }
    
    private void btnManutEspecCadActionPerformed(ActionEvent e) 
    {
        try
        {
            // The maintenance screen opens with this dialog as its owner.
            new CAS0303P1(this).setVisible(true);
        }
        catch(Exception e1)
        {
            TelaErro.trataErro(e1, "Erro ao abrir tela para trocar especifica\u00E7\u00E3o em cadastros.");
        }
    }
    
    /**
     * Edits the selected row's default value in a larger dialog. With no rows or no selection, the
     * method returns without showing anything.
     */
    private void do_botaoValorDefault_ActionPerformed(ActionEvent evt)
    {
        try
        {
            if(sprAa291s.getRowCount() == 0)
                return;
            if(sprAa291s.getSelectedRow() < 0)
                return;
            int linha = sprAa291s.getSelectedRow();
            String valorAtual = sprAa291s.getValorString(linha, "Valor Default");
            CAS0303.InnerClassTelaValor telaValor = new CAS0303.InnerClassTelaValor(valorAtual);
            // The dialog is modal, so this call blocks until OK hides it; valor is read only after
            // that.
            telaValor.setVisible(true);
            String novoValor = telaValor.valor;
            // valor is copied out before dispose, and the dialog's field stays readable after the
            // window is released.
            telaValor.dispose();
            // Writes back whatever the text area held when OK was used, replacing the cell's old
            // value.
            sprAa291s.setValueAt(novoValor, linha, "Valor Default");
        }
        catch(Exception e)
        {
            TelaErro.trataErro(e, "Erro ao alterar valor default.");
        }
    }

    /**
     * Modal editor for one default value. Because the window's close button does nothing, OK (by
     * click or by Enter) is the only way to close it, and that path always stores the text in
     * valor.
     */
    class InnerClassTelaValor extends JDialog implements ActionListener
    {
        /**
         * Set only by actionPerformed and read by the caller after the modal setVisible returns.
         */
        public String valor;
        private ScrollPane scroll;
        private sam.cliente.swing.kernel.componentes.text.TextArea txtValor;
        private Button btnOk;

        InnerClassTelaValor(String valorInicial)
        {
            setTitle("Tela para Digita\u00E7\u00E3o");
            setSize(500, 250);
            // Disabling window close forces the user through OK, so valor is always set before the
            // dialog hides.
            setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
            setResizable(false);
            setModal(true);
            getContentPane().setLayout(new BorderLayout());
            // With a null argument the dialog is centred on the screen rather than on its parent
            // screen.
            setLocationRelativeTo(null);
            txtValor = new sam.cliente.swing.kernel.componentes.text.TextArea(2000, true, true);
            txtValor.setValor(valorInicial);
            scroll = new ScrollPane();
            scroll.setViewportView(txtValor);
            btnOk = new Button("OK");
            btnOk.addActionListener(this);
            MetodosDiversos.retiraEnterComoTab(btnOk);
            // Adds Enter handling to the OK button on top of the click listener.
            btnOk.addKeyListener(keyListnerOk);
            getContentPane().add(scroll, "Center");
            getContentPane().add(btnOk, "South");
        }

        /**
         * Instance field initializers run before the constructor body, so this listener already
         * exists when the constructor registers it.
         */
        private KeyListener keyListnerOk = 
            new KeyAdapter()
            {
                public void keyPressed(KeyEvent evt)
                {
                    try
                    {
                        // Pressing Enter on the button has
                        // the same effect as clicking OK.
                        if(evt.getKeyCode() == KeyEvent.VK_ENTER)
                            actionPerformed(null);
                    }
                    catch(Exception e)
                    {
                        TelaErro.trataErro(e, "Erro ao ativar bot\u00E3o.");
                    }
                }
            };        
                
        /**
         * Shared by the button click and the Enter key; the event argument is not used, so the
         * null passed from the key path is harmless.
         */
        public void actionPerformed(ActionEvent evt)
        {
            try
            {
                valor = txtValor.getValorString();
                // Hides rather than disposes, so the caller can still read valor and then dispose
                // the dialog itself.
                setVisible(false);
            }
            catch(Exception e)
            {
                TelaErro.trataErro(e, "Erro ao ativar bot\u00E3o.");
            }
        }
    }    
    
    //*************************************************
    //*** Fim das operações geradas manualmente ( eventos dos componentes )
    //*************************************************        
    //*************************************************
    //*** Gets para habilitar acesso aos componentes.
    //*** Quando o getter é público, o componente pode ser acessado por outras telas
    //*************************************************
    public TextFieldArquivo getTxtAa29idm()
    {
        // The getters below return the live widgets and DAOs themselves, so other screens that use
        // them change this screen's state directly.
        return txtAa29idm;
    }

    public TextFieldString getTxtAa29tarefa()
    {
        return txtAa29tarefa;
    }

    public Label getLblAa29tarefa()
    {
        return lblAa29tarefa;
    }

    public Label getLblAa29idm()
    {
        return lblAa29idm;
    }

    public ScrollPane getScrAa291s()
    {
        return scrAa291s;
    }

    public Spread getSprAa291s()
    {
        return sprAa291s;
    }

    public Panel getPnlJrxml()
    {
        return pnlJrxml;
    }

    public Button getBtnCriaJRXML()
    {
        return btnCriaJRXML;
    }

    public Label getLblAa29idm2()
    {
        return lblAa29idm2;
    }

    public TextFieldArquivo getTxtJRXML()
    {
        return txtJRXML;
    }

    public Label getLabel1()
    {
        return label1;
    }

    public ComboBox getCmbAa29tipo()
    {
        return cmbAa29tipo;
    }

    public Panel getPanel2()
    {
        return panel2;
    }

    public Label getLblAb76numrev()
    {
        return lblAb76numrev;
    }

    public TextFieldInteger getTxtAa29numrev()
    {
        return txtAa29numrev;
    }

    public Label getLblAb76dtrev()
    {
        return lblAb76dtrev;
    }

    public TextFieldData getTxtAa29dtrev()
    {
        return txtAa29dtrev;
    }

    public CheckBox getChkAa29di()
    {
        return chkAa29di;
    }

    //*************************************************
    //*** Gets dos componentes utilizados
    //*************************************************
    public sam.dao.cas.Aa131DAO getAa131dao()
    {
        // Stays null until windowLoad creates it, unlike the other DAOs, which are fetched in
        // initComponents.
        return aa131dao;
    }

    public sam.dao.scq.Bb101DAO getBb101dao()
    {
        return bb101dao;
    }

    public Aa291DAO getAa291Dao()
    {
        return aa291Dao;
    }

    public sam.dao.cas.Aa2911DAO getAa2911Dao()
    {
        return aa2911Dao;
    }

    public ControleDeNavegacao getControleAa291amostragem()
    {
        // Created in initComponents and bound to the Amostragem and Descrição columns.
        return controleAa291amostragem;
    }

    public Action getBotaoValorDefaultAction()
    {
        // The same action instance that drives the VD button column.
        return botaoValorDefaultAction;
    }
    //*************************************************
    //*** Fim dos gets para habilitar acesso aos componentes.
    //*************************************************

    public TextFieldString getTxtAa29obsrev()
    {
        return txtAa29obsrev;
    }

    public Label getLabel2()
    {
        return label2;
    }

    public Button getBtnManutEspecCad()
    {
        return btnManutEspecCad;
    }
}
