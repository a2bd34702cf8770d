/*
 * A Swing screen that lists documents waiting to be sent as NFe or CC-e, lets the user pick rows
 * and choose a normal or contingency emission form, and then has a business object write their XML
 * files into a chosen folder. windowLoad must run first: it reads the version parameter, fills the
 * combos and the default folder, sets up the contingency fields and loads the grid. The export
 * button validates the contingency inputs and passes the selected row indexes to gerarXML.
 * gerarXML splits the rows by their CC-e flag on a background thread and picks the 3G or 4G
 * business object from versaoNFe. Afterwards the grid is reloaded from the DAOs.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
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

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF0205BO_3G;
import sam.business.srf.SRF0205BO_4G;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea0128DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.srf.Ea01;

/**
 * Process screen built on TelaProcesso. The fields hold its widgets and the four DAOs taken from
 * RootDAO.factory. versaoNFe is the only state read later by the export thread.
 */
public class SRF0205 extends TelaProcesso {
    private Panel panel9;
    private TextFieldArquivo txtPasta;
    private Label label10;
    private Button btnExportar;
    private ScrollPane scrollPane1;
    private Spread sprEa01s;
    private Panel pnlFormaEmissao;
    private Label label1;
    private TextFieldData txtDataCont;
    private TextFieldHora txtHoraCont;
    private ScrollPane scrollPane2;
    private TextArea txtJustificativaCont;
    private Label label2;
    private Label label3;
    private ComboBox cmbFormaEmissao;
    private Button btnTrafegoNfe;
    private Aa131DAO aa131Dao;
    private Ab01DAO ab01Dao;
    private Ea01DAO ea01Dao;
    private Ea0128DAO ea0128Dao;
    /**
     * Filled from the VERSAONFE/SRF parameter in windowLoad and null until then. gerarXML tests it
     * with equals(3) to use the 3G business object; any other value, 4 for example, goes to the 4G
     * one.
     */
    private Integer versaoNFe;

    /**
     * Builds the widgets, then sets fixed bounds of 1024x768 at (100,100), which replaces the
     * position chosen by setLocationRelativeTo inside initComponents.
     */
    public SRF0205(Frame pai) {
        super(pai);
        super.setTitle("SRF0205 - Gerar Arquivo da NFe");
        initComponents();
        this.setBounds(100, 100, 1024, 768);
    }

    /**
     * Same as the Frame variant, but also modal, so the owner dialog blocks until this screen
     * closes.
     */
    public SRF0205(Dialog pai) {
        super(pai);
        super.setTitle("SRF0205 - Gerar Arquivo da NFe");
        initComponents();
        this.setBounds(100, 100, 1024, 768);
        this.setModal(true);
    }

    /**
     * The designer block places every widget with absolute bounds. After it come the DAOs, the
     * folder chooser mode and the grid columns. The column names given here are the keys that
     * windowLoad, gerarXML and exibirNFEAEnviar use to read and write cells, so renaming one
     * breaks those lookups.
     */
    protected void initComponents() {
        // JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-BEGIN:initComponents
        panel9 = new Panel();
        txtPasta = new TextFieldArquivo();
        label10 = new Label();
        btnExportar = new Button();
        scrollPane1 = new ScrollPane();
        sprEa01s = new Spread();
        pnlFormaEmissao = new Panel();
        label1 = new Label();
        txtDataCont = new TextFieldData();
        txtHoraCont = new TextFieldHora();
        scrollPane2 = new ScrollPane();
        txtJustificativaCont = new TextArea();
        label2 = new Label();
        label3 = new Label();
        cmbFormaEmissao = new ComboBox();
        btnTrafegoNfe = new Button();

        //======== this ========
        Container contentPane = this.getContentPane();
        // With a null layout nothing is positioned automatically, so every component added below
        // needs its own setBounds call.
        contentPane.setLayout(null);

        //======== panel9 ========
        {
            panel9.setBorder(new TitledBorder(null, "Exportação", TitledBorder.LEADING, TitledBorder.TOP));
            panel9.setLayout(null);
            panel9.add(txtPasta);
            txtPasta.setBounds(7, 29, 433, 21);

            //---- label10 ----
            label10.setText("Local para criar o arquivo");
            panel9.add(label10);
            label10.setBounds(7, 16, 152, 13);

            //---- btnExportar ----
            btnExportar.setText("Exportar Arquivo");
            btnExportar.setMnemonic('X');
            btnExportar.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnExportarActionPerformed(e);
                }
            });
            panel9.add(btnExportar);
            btnExportar.setBounds(445, 17, 112, 33);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The preferred size is the farthest right and bottom edge of any child plus the
                // right and bottom insets. For example, btnExportar at x 445 with width 112
                // reaches 557, the widest edge in this panel.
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
        panel9.setBounds(440, 577, 568, 58);

        //======== scrollPane1 ========
        {
            scrollPane1.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP));
            scrollPane1.setViewportView(sprEa01s);
        }
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(3, 2, 1005, 575);

        //======== pnlFormaEmissao ========
        {
            // The border title is a single space, so the panel shows a frame with no visible
            // caption.
            pnlFormaEmissao.setBorder(new TitledBorder(null, " ", TitledBorder.LEADING, TitledBorder.TOP)
            );
            pnlFormaEmissao.setLayout(null);

            //---- label1 ----
            label1.setText("Data");
            pnlFormaEmissao.add(label1);
            label1.setBounds(new Rectangle(new Point(225, 21), label1.getPreferredSize()));
            pnlFormaEmissao.add(txtDataCont);
            txtDataCont.setBounds(250, 14, 99, txtDataCont.getPreferredSize().height);
            pnlFormaEmissao.add(txtHoraCont);
            txtHoraCont.setBounds(385, 14, 45, txtHoraCont.getPreferredSize().height);

            //---- txtJustificativaCont ----
            txtJustificativaCont.setMaxLength(256);
            scrollPane2.setViewportView(txtJustificativaCont);
            pnlFormaEmissao.add(scrollPane2);
            scrollPane2.setBounds(7, 40, 423, 55);

            //---- label2 ----
            label2.setText("Hora");
            pnlFormaEmissao.add(label2);
            label2.setBounds(new Rectangle(new Point(360, 21), label2.getPreferredSize()));

            //---- label3 ----
            label3.setText("Justificativa");
            pnlFormaEmissao.add(label3);
            label3.setBounds(new Rectangle(new Point(7, 25), label3.getPreferredSize()));

            //---- cmbFormaEmissao ----
            cmbFormaEmissao.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    cmbFormaEmissaoItemStateChanged(e);
                }
            });
            pnlFormaEmissao.add(cmbFormaEmissao);
            cmbFormaEmissao.setBounds(6, 1, 164, cmbFormaEmissao.getPreferredSize().height);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlFormaEmissao.getComponentCount(); i++) {
                    Rectangle bounds = pnlFormaEmissao.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlFormaEmissao.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlFormaEmissao.setMinimumSize(preferredSize);
                pnlFormaEmissao.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlFormaEmissao);
        pnlFormaEmissao.setBounds(5, 577, 435, 100);

        //---- btnTrafegoNfe ----
        btnTrafegoNfe.setText("Tr\u00e1fego / DANFE");
        btnTrafegoNfe.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnTrafegoNfeActionPerformed(e);
            }
        });
        contentPane.add(btnTrafegoNfe);
        btnTrafegoNfe.setBounds(878, 643, 125, 31);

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
        // Sizes the window from the computed preferred sizes and centres it on the owner; both
        // constructors then override the bounds.
        pack();
        setLocationRelativeTo(getOwner());
        // JFormDesigner - End of component initialization  //GEN-END:initComponents
        
        // DAOs
        aa131Dao = RootDAO.factory.getAa131DAO();
        ab01Dao = RootDAO.factory.getAb01DAO();
        ea01Dao = RootDAO.factory.getEa01DAO();
        ea0128Dao = RootDAO.factory.getEa0128DAO();
        
        // Restricts the chooser to folders, because txtPasta's text is handed to the business
        // objects as the output location for the generated files.
        txtPasta.setDialogMode(JFileChooser.DIRECTORIES_ONLY);
        
        // Spread de NFes
        sprEa01s.adicionaColuna(new ColunaCheckBox().setNome("CC-e").setLarguraTexto(6).setEditavel(false));
        sprEa01s.adicionaColuna(new ColunaCheckBox().setNome("Rejeitada").setLarguraTexto(8).setEditavel(false));
        sprEa01s.adicionaColuna(new ColunaCheckBox().setNome("Cancelada").setLarguraTexto(8).setEditavel(false));
        // Starts with an empty item list; windowLoad adds the ea01oper legend items once the DAOs
        // are available.
        sprEa01s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Operação").setLarguraTexto(23).setEditavel(false));
        // Accepts integers from 0 to 999999999, which fits the 9-character display width.
        sprEa01s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
        sprEa01s.adicionaColuna(new ColunaString().setNome("Série").setLarguraTexto(5).setEditavel(false));
        sprEa01s.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(10).setEditavel(false));
        sprEa01s.adicionaColuna(new ColunaData().setNome("Ent/Saída").setLarguraTexto(10).setEditavel(false));
        sprEa01s.adicionaColuna(new ColunaString().setNome("Natureza").setLarguraTexto(40).setEditavel(false));
        sprEa01s.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(35).setEditavel(false));
        // Holds the Ea01 object of each row, so gerarXML can get the entity back from a selected
        // row index without another query.
        sprEa01s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprEa01s.configuraSpread();
        
        // Focus starts on the grid, and tabbing moves from the grid to the folder field and then
        // to the export button.
        super.setComponenteFocoInicial(sprEa01s);
        super.setFocusOrder(sprEa01s, txtPasta, btnExportar);
    }

    /**
     * Order matters here. Without the version parameter the screen warns, disposes itself and
     * returns before any combo or the grid is filled.
     */
    @Override
    protected void windowLoad() {
        Decimal versaoTmp = ab01Dao.findOneDecimalByCcp("VERSAONFE", "SRF");
        if(versaoTmp == null) {
            Mensagem.exibirMensagem("Necessário informar o parâmetro 'VERSAONFE' - 'SRF' no cadastro de parâmetros gerais.", TipoMensagem.WARNING);
            dispose();
            return;
        }
        
        // Stored as an Integer so that gerarXML can compare it with 3 to choose the business
        // object.
        versaoNFe = versaoTmp.intValue();
        
        // Comboboxes
        ((ColunaComboBox) sprEa01s.getColuna("Operação")).addItens(aa131Dao.findLegendaByNome("ea01oper"));
        // The code compares cmbFormaEmissao.getStartNumber(1) with 1: the first item disables the
        // contingency fields, and any item above it makes date, time and justification mandatory
        // for export.
        cmbFormaEmissao.addItens(new Object[] { "1-Normal", "2-Contingência FS-IA", "3-Contingência SCAN", "4-Contingência DPEC", "5-Contingência FS-DA", "6-Contingência SVC-AN", "7-Contingência SVC-RS" });
        
        // Pasta default
        String pastaNFEReferencia = ab01Dao.findOneStringByCcp("PATHNFEREM", "SRF");
        txtPasta.setValor(pastaNFEReferencia);
        
        // Runs after the combo is filled so that the date, time and justification fields match the
        // initial selection before the grid loads.
        configurarFormaEmissao();
        
        exibirNFEAEnviar();
    }
    
    @SuppressWarnings("unused")
    private void btnExportarActionPerformed(ActionEvent evt) {
        int[] linhas = sprEa01s.getSelectedRows();
        if(linhas.length == 0) {
            Mensagem.exibirMensagem("Nenhum documento foi selecionado.", TipoMensagem.INFORMATION);
            return;
        }
        
        // Contingency applies only when the selected form's number is above 1, so in normal mode
        // the date, time and justification checks are skipped.
        if(cmbFormaEmissao.getStartNumber(1) > 1) {
            if(txtDataCont.getValorDate() == null) {
                Mensagem.exibirMensagem("Necessário informar a data de entrada em contingência.", TipoMensagem.WARNING);
                txtDataCont.requestFocus();
                return;
            }
            
            if(txtHoraCont.getValorTime() == null) {
                Mensagem.exibirMensagem("Necessário informar a hora de entrada em contingência.", TipoMensagem.WARNING);
                txtHoraCont.requestFocus();
                return;
            }
            
            if(txtJustificativaCont.getValorString() == null) {
                Mensagem.exibirMensagem("Necessário informar a justificativa de entrada em contingência.", TipoMensagem.WARNING);
                txtJustificativaCont.requestFocus();
                return;
            } 
            else if(txtJustificativaCont.getValorString().length() < 15) {
                Mensagem.exibirMensagem("A justificativa de entrada em contingência deve ter ao menos 15 dígitos.", TipoMensagem.WARNING);
                txtJustificativaCont.requestFocus();
                return;
            }
        }
        
        gerarXML(linhas);
    }
    
    /**
     * Asks for confirmation and returns on a NO_OPTION answer. Otherwise it runs the export on a
     * MultitecSwingThread and reports the outcome. The final reload also runs after a failure, but
     * not after the user declines.
     */
    private void gerarXML(final int[] linhasSelecionadas) {
        if(Mensagem.exibirMensagem("Confirma geração do XML da NFe?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
            return;
        }
        
        try {
            // The work inside execucao runs under the thread wrapper with the "Aguarde..."
            // message. Returning true is what lets iniciaExecucao report success below.
            MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", false) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    List<Ea01> lstEa01s = new ArrayList<Ea01>();
                    // Raw list, because it holds whatever findCartaCorrecaoAEnviar returns, not
                    // Ea01 objects.
                    List lstEa01sCCE = new ArrayList();
                    
                    // Separa NFes de CC-e's
                    for(int i : linhasSelecionadas) {
                        Ea01 ea01 = (Ea01) sprEa01s.getValueAt(i, "Instancia");
                        if(sprEa01s.getValorBoolean(i, "CC-e")) {
                            lstEa01sCCE.add(ea0128Dao.findCartaCorrecaoAEnviar(ea01.getEa01id()));
                        }
                        else {
                            lstEa01s.add(ea01);
                        }
                    }
                    
                    // Gerar data/hora de contingência
                    GregorianCalendar dataHoraCont = new GregorianCalendar();
                    if(txtDataCont.getValorDate() != null) {
                        // Takes the whole instant from the date field, including its time of day
                        // and milliseconds. The hour and minute below then overwrite part of it.
                        dataHoraCont.setTime(txtDataCont.getValorDate());
                    }
                    if(txtHoraCont.getValorCalendar() != null) {
                        Calendar calHora = txtHoraCont.getValorCalendar();
                        // Example: date field on day D and time field at 14:35 give D 14:35:00.
                        // Seconds are zeroed, but milliseconds remain those of the date value.
                        dataHoraCont.set(Calendar.HOUR_OF_DAY, calHora.get(Calendar.HOUR_OF_DAY));
                        dataHoraCont.set(Calendar.MINUTE, calHora.get(Calendar.MINUTE));
                        dataHoraCont.set(Calendar.SECOND, 0);
                    }

                    // Both branches pass the same arguments. NFe files are written before CC-e
                    // files, so an exception during the NFe step means no CC-e files are written.
                    if(versaoNFe.equals(3)) {
                        SRF0205BO_3G instance = ProcessoMultitec.factory.getSRF0205BO_3G();
                        instance.setControleThread(getControleThread());
                        // NFEs
                        instance.gerarArquivoNFe(txtPasta.getValorString(), lstEa01s, cmbFormaEmissao.getStartNumber(1), dataHoraCont, txtJustificativaCont.getValorString(), false, null);
                        // CC-e's
                        instance.gerarXMLCCe(txtPasta.getValorString(), lstEa01sCCE, false);
                    }
                    else {
                        SRF0205BO_4G instance = ProcessoMultitec.factory.getSRF0205BO_4G();
                        instance.setControleThread(getControleThread());
                        // NFEs
                        instance.gerarArquivoNFe(txtPasta.getValorString(), lstEa01s, cmbFormaEmissao.getStartNumber(1), dataHoraCont, txtJustificativaCont.getValorString(), false, null);
                        // CC-e's
                        instance.gerarXMLCCe(txtPasta.getValorString(), lstEa01sCCE, false);
                    }
                    
                    return true;
                }
            };
            
            // The success message appears only when iniciaExecucao returns true. Exceptions from
            // the worker fall into the catch blocks below.
            if(thread.iniciaExecucao()) {
                Mensagem.exibirMensagem("Exportação de NFe realizada com sucesso.");
            }
        } 
        catch (ValidacaoException e) {
            // ValidacaoException messages appear as plain warnings. Any other exception goes to
            // the error screen.
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } 
        catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exportar NFe.");
        }

        // Refreshes the grid so that rows the export has changed show up in their new state.
        exibirNFEAEnviar();
    }

    /**
     * Item events fire for both deselection and selection, so this can run twice per change. Each
     * run reads the current selection, so the final state is the same.
     */
    private void cmbFormaEmissaoItemStateChanged(ItemEvent evt) {
        configurarFormaEmissao();
    }
    
    /**
     * Form 1 clears and disables date and time and disables the justification without clearing it.
     * Any other form fills date and time with the current moment and enables all three fields.
     * Switching between two contingency forms therefore resets the date and time to now.
     */
    private void configurarFormaEmissao() {
        try {
            if(cmbFormaEmissao.getStartNumber(1).equals(1)) {
                txtDataCont.setValor(null);
                txtHoraCont.setValor(null);
                
                txtDataCont.setHabilitado(false);
                txtHoraCont.setHabilitado(false);
                txtJustificativaCont.setHabilitado(false);
            }
            else {
                txtDataCont.setValor(new Date());
                txtHoraCont.setValor(new Date());
                
                txtDataCont.setHabilitado(true);
                txtHoraCont.setHabilitado(true);
                txtJustificativaCont.setHabilitado(true);
            }
        } 
        catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao configurar tela.");
        }
    }

    @SuppressWarnings("unused")
    private void btnTrafegoNfeActionPerformed(ActionEvent evt) {
        try {
            // Gets the SRF0206 screen from the menu factory with this screen as owner and casts it
            // to SRF0206. A failure to load or cast goes to the error screen.
            SRF0206 telaTrafegoNfe = (SRF0206) MenuPrincipal.factory.getView("sam.cliente.swing.tarefas.srf.SRF0206", this);
            telaTrafegoNfe.setVisible(true);
        }
        catch(Exception e){
            TelaErro.trataErro(e, "Erro ao carregar tarefa de tráfego de NFe.");
        }
    }
    
    
    /**
     * Clears the grid and rebuilds it with every NFe row first and then every CC-e row. x is the
     * row index and keeps counting across both loops, because addRow appends to the end.
     */
    private void exibirNFEAEnviar() {
        try {
            sprEa01s.apagarSpread();

            List<Ea01> lstEa01sNFe = ea01Dao.findNotaFiscalEletronica();
            int x = 0;
            for (Ea01 ea01 : lstEa01sNFe) {
                sprEa01s.addRow();

                // Set to true only when the validation field equals 4. Cancelada is true whenever
                // a cancellation date is present.
                sprEa01s.setValueAt(ea01.getEa01validnfe() == 4, x, "Rejeitada");
                sprEa01s.setValueAt(ea01.getEa01cancdata() != null, x, "Cancelada");
                sprEa01s.setValueAt(ea01.getEa01oper(), x, "Operação");
                sprEa01s.setValueAt(ea01.getEa01num(), x, "Número");
                sprEa01s.setValueAt(ea01.getEa01serie(), x, "Série");
                sprEa01s.setValueAt(ea01.getEa01dtemis(), x, "Emissão");
                sprEa01s.setValueAt(ea01.getEa01dtes(), x, "Ent/Saída");
                sprEa01s.setValueAt(ea01.getEa01natoper(), x, "Natureza");
                // Joins the entity code and name, so code "001" with name "X" displays as "001 -
                // X". If this or any other step throws, the catch shows an error and the rows
                // added so far stay in the grid.
                sprEa01s.setValueAt(ea01.getAb80ByEa01ent().getAb80codigo() + " - " + ea01.getAb80ByEa01ent().getAa80().getAa80na(), x, "Entidade");
                sprEa01s.setValueAt(ea01, x, "Instancia");
                x++;
            }
            
            // The double cast lets the DAO result be iterated as Ea01. These rows set the CC-e
            // flag and leave Rejeitada and Cancelada unset.
            List<Ea01> lstEa01sCCE = (List<Ea01>) (List) ea01Dao.findCartaCorrecaoEletronica();
            for (Ea01 ea01CCe : lstEa01sCCE) {
                sprEa01s.addRow();

                sprEa01s.setValueAt(true, x, "CC-e");
                sprEa01s.setValueAt(ea01CCe.getEa01oper(), x, "Operação");
                sprEa01s.setValueAt(ea01CCe.getEa01num(), x, "Número");
                sprEa01s.setValueAt(ea01CCe.getEa01serie(), x, "Série");
                sprEa01s.setValueAt(ea01CCe.getEa01dtemis(), x, "Emissão");
                sprEa01s.setValueAt(ea01CCe.getEa01dtes(), x, "Ent/Saída");
                sprEa01s.setValueAt(ea01CCe.getEa01natoper(), x, "Natureza");
                sprEa01s.setValueAt(ea01CCe.getAb80ByEa01ent().getAb80codigo() + " - " + ea01CCe.getAb80ByEa01ent().getAa80().getAa80na(), x, "Entidade");
                sprEa01s.setValueAt(ea01CCe, x, "Instancia");
                x++;
            }
        } 
        catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir documentos.");
        }
    }

    /**
     * The getters below expose widgets, DAOs and state to other code. getVersaoNFe returns null
     * until windowLoad has read the parameter.
     */
    public Panel getPanel9() {
        return panel9;
    }

    public ComboBox getCmbFormaEmissao() {
        return cmbFormaEmissao;
    }

    public Panel getPnlFormaEmissao() {
        return pnlFormaEmissao;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel3() {
        return label3;
    }

    public Aa131DAO getAa131Dao() {
        return aa131Dao;
    }

    public Ab01DAO getAb01Dao() {
        return ab01Dao;
    }

    public Ea01DAO getEa01Dao() {
        return ea01Dao;
    }

    public TextFieldArquivo getTxtPasta() {
        return txtPasta;
    }

    public Label getLabel10() {
        return label10;
    }

    public Button getBtnTrafegoNfe() {
        return btnTrafegoNfe;
    }

    public Button getBtnExportar() {
        return btnExportar;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Label getLabel1() {
        return label1;
    }

    public TextFieldData getTxtDataCont() {
        return txtDataCont;
    }

    public TextFieldHora getTxtHoraCont() {
        return txtHoraCont;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    public TextArea getTxtJustificativaCont() {
        return txtJustificativaCont;
    }

    /**
     * Null before windowLoad or when the VERSAONFE parameter is missing, since windowLoad then
     * returns before assigning it.
     */
    public Integer getVersaoNFe() {
        return versaoNFe;
    }

    public Spread getSprEa01s() {
        return sprEa01s;
    }
}
