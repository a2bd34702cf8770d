/*
 * Shows a window that watches a return directory for NF-e and CC-e return XML files and lets the
 * user process them. windowLoad reads and checks the directory parameters, then starts a
 * background loop that every ten seconds rebuilds both grids on the Swing event thread through
 * exibirRegistros, using what SRF0206BO finds. Processing collects every grid row into two maps
 * and hands them to the business object in a worker thread, then rebuilds the grids. The
 * pausarExecucao flag, shared by the button, the auto-refresh checkbox and processarNotas,
 * suspends refreshes, while emExecucao ends the loop once the window closes or hides.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dialog;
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF0206BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab19DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.util.Custom;
import sam.vo.cgs.Ab19;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea0128;

/**
 * Tela de gerenciamento de NF-e
 */
public class SRF0206 extends TelaProcesso {

    /**
     * Pause in milliseconds between polling rounds, since it goes to Thread.sleep, so a refresh
     * happens about every 10 seconds and a stop request can take up to that long to be noticed.
     */
    private static final int INTERVALO_VERIFICACAO = 10000;

    private Panel panel3;
    private ScrollPane scrollPane2;
    private Spread sprRetorno;
    private Label label1;
    private Button btnEmitirDanfe;
    private CheckBox chkAtualizarAutomativamente;
    private ScrollPane scrollPane1;
    private Spread sprErros;
    private Button btnProcessar;
    private CheckBox chkAutorizadas;
    private CheckBox chkNaoAutorizadas;

    private Ab01DAO ab01Dao;
    private Ab19DAO ab19Dao;

    /**
     * Keeps the polling loop alive; volatile because the event thread clears it on close while the
     * polling thread reads it at each loop test. windowLoad sets it to true just before starting
     * the loop.
     */
    private volatile boolean emExecucao; // Thread
    /**
     * When true, each polling round skips the refresh but the loop keeps sleeping and testing; the
     * polling check reads it inside the event-thread runnable, where the listeners that write it
     * also run.
     */
    protected boolean pausarExecucao = false;

    /**
     * Business object that scans the return directory and processes the returns; fetched from the
     * process factory in initComponents.
     */
    private SRF0206BO srf0206bo;

    /**
     * Directory scanned for return XMLs; required, and must differ from the backup and print
     * directories.
     */
    private String pathNfeRet;
    /**
     * Required backup directory, passed to processarRetornos.
     */
    protected String pathNfeRetBackup;
    /**
     * Optional print directory; null when the parameter is unset, and passed to processarRetornos
     * as it is.
     */
    private String pathNfeImprimir;

    /**
     * These three are filled from the SITDOCNFEDENEG, MOTCANCNFEDENEG and EXCLUIRPEDNFEDENEG
     * parameters in windowLoad and passed unchanged to processarRetornos; the two Ab19 values stay
     * null when their parameter is unset.
     */
    private Ab19 sitDocNfeDeneg;
    private Ab19 motCancNfeDeneg;
    private Decimal excluirPedNfeDeneg;

    /**
     * Uses a fixed 1024x768 window at (100,100); this setBounds comes after initComponents, so it
     * replaces the size and position that pack and setLocationRelativeTo chose there.
     */
    public SRF0206(Frame parent) {
        super(parent);
        setTitle("SRF0206 - Gerenciador de Tráfego de NFe");
        initComponents();
        setBounds(100, 100, 1024, 768);
    }

    /**
     * Same as the Frame constructor but modal, so setVisible(true) blocks the caller until the
     * window closes.
     */
    public SRF0206(final Dialog parent) {
        super(parent);
        setModal(true);
        setTitle("SRF0206 - Gerenciador de Tráfego de NFe");
        initComponents();
        setBounds(100, 100, 1024, 768);
    }

    /**
     * Builds the screen with null layouts, so every component gets absolute bounds, then sets up
     * the data access objects and the two grids' columns. Grid columns are later looked up by name
     * (Instancia, Ea0128, XML, CC-e and the others), so renaming one here breaks exibirRegistros,
     * processarNotas and the double-click handler.
     */
    protected void initComponents() {

        this.panel3 = new Panel();
        this.scrollPane2 = new ScrollPane();
        this.sprRetorno = new Spread();
        this.label1 = new Label();
        this.btnEmitirDanfe = new Button();
        this.chkAtualizarAutomativamente = new CheckBox();
        this.scrollPane1 = new ScrollPane();
        this.sprErros = new Spread();
        this.btnProcessar = new Button();
        this.chkAutorizadas = new CheckBox();
        this.chkNaoAutorizadas = new CheckBox();

        Container contentPane = this.getContentPane();
        contentPane.setLayout(null);

        // ======== panel3 ========
        {
            this.panel3.setBorder(new TitledBorder(null, "Retorno das Notas Fiscais", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            this.panel3.setLayout(null);

            // ======== sprRetorno ========
            {
                // Columns keep their text widths and the scroll pane scrolls sideways instead of
                // squeezing them.
                this.sprRetorno.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                // A double-click opens the document; see sprRetornoMouseClicked.
                this.sprRetorno.addMouseListener(new MouseAdapter() {

                    @Override
                    public void mouseClicked(MouseEvent e) {
                        sprRetornoMouseClicked(e);
                    }
                });
                this.scrollPane2.setViewportView(this.sprRetorno);
            }
            this.panel3.add(this.scrollPane2);
            this.scrollPane2.setBounds(5, 15, 1001, 513);

            // ---- label1 ----
            this.label1.setText("<html><b>Dê duplo clique para acessar o documento.</b><html>");
            this.panel3.add(this.label1);
            // Sized to its preferred size at a fixed spot just under the bottom-right of the grid.
            this.label1.setBounds(new Rectangle(new Point(765, 529), this.label1.getPreferredSize()));

            {
                // With a null layout the panel has no computed size, so its minimum and preferred
                // size come from the farthest right and bottom child edges plus the right and
                // bottom insets. For example, scrollPane2 at x=5 with width 1001 reaches 1006, and
                // at y=15 with height 513 reaches 528; the label starting at y=529 pushes the
                // height further.
                Dimension panel3TamMinimo = new Dimension();
                for (int i = 0; i < this.panel3.getComponentCount(); i++) {
                    Rectangle bounds = this.panel3.getComponent(i).getBounds();
                    panel3TamMinimo.width = Math.max(bounds.x + bounds.width, panel3TamMinimo.width);
                    panel3TamMinimo.height = Math.max(bounds.y + bounds.height, panel3TamMinimo.height);
                }

                Insets insets = this.panel3.getInsets();
                panel3TamMinimo.width += insets.right;
                panel3TamMinimo.height += insets.bottom;
                this.panel3.setMinimumSize(panel3TamMinimo);
                this.panel3.setPreferredSize(panel3TamMinimo);
            }
        }
        contentPane.add(this.panel3);
        // Placed below the top strip where the auto-refresh checkbox sits at y=5.
        this.panel3.setBounds(2, 24, 1011, 547);

        this.btnEmitirDanfe.setText("Emitir DANFE");
        this.btnEmitirDanfe.setMnemonic('D');
        this.btnEmitirDanfe.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnEmitirDanfeActionPerformed(e);
            }
        });
        contentPane.add(this.btnEmitirDanfe);
        this.btnEmitirDanfe.setBounds(704, 647, 150, 30);

        // ---- chkAtualizarAutomativamente ----
        this.chkAtualizarAutomativamente.setText("Atualizar lista automaticamente");
        this.chkAtualizarAutomativamente.setSelectDefault(true);
        // Right-to-left orientation puts the box after its text, against the right edge of the
        // window.
        this.chkAtualizarAutomativamente.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
        this.chkAtualizarAutomativamente.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                chkAtualizarAutomativamenteItemStateChanged(e);
            }
        });
        contentPane.add(this.chkAtualizarAutomativamente);
        this.chkAtualizarAutomativamente.setBounds(785, 5, 225, this.chkAtualizarAutomativamente.getPreferredSize().height);

        // ======== scrollPane1 ========
        {
            this.scrollPane1.setBorder(new TitledBorder(null, "XML's com Erros de Processamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));

            // ---- sprErros ----
            this.scrollPane1.setViewportView(this.sprErros);
        }
        contentPane.add(this.scrollPane1);
        this.scrollPane1.setBounds(2, 571, 698, 109);

        // ---- btnProcessar ----
        this.btnProcessar.setText("Processar Retorno");
        this.btnProcessar.setMnemonic('P');
        this.btnProcessar.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnProcessarActionPerformed(e);
            }
        });
        contentPane.add(this.btnProcessar);
        this.btnProcessar.setBounds(861, 647, 150, 30);

        // ---- chkAutorizadas ----
        this.chkAutorizadas.setText("Autorizadas");
        // Selected from the start; exibirRegistros reads both filter boxes on every refresh, so
        // toggling one takes effect on the next poll or processing run.
        this.chkAutorizadas.setSelected(true);
        this.chkAutorizadas.setSelectDefault(true);
        contentPane.add(this.chkAutorizadas);
        this.chkAutorizadas.setBounds(new Rectangle(new Point(824, 577), this.chkAutorizadas.getPreferredSize()));

        // ---- chkNaoAutorizadas ----
        this.chkNaoAutorizadas.setText("Não Autorizadas");
        this.chkNaoAutorizadas.setSelectDefault(true);
        contentPane.add(this.chkNaoAutorizadas);
        this.chkNaoAutorizadas.setBounds(new Rectangle(new Point(912, 576), this.chkNaoAutorizadas.getPreferredSize()));

        {
            // Same edge-based sizing as for panel3, here over all top-level components; pack then
            // sizes the window from it.
            Dimension contentPaneTamMinimo = new Dimension();
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                contentPaneTamMinimo.width = Math.max(bounds.x + bounds.width, contentPaneTamMinimo.width);
                contentPaneTamMinimo.height = Math.max(bounds.y + bounds.height, contentPaneTamMinimo.height);
            }

            Insets insets = contentPane.getInsets();
            contentPaneTamMinimo.width += insets.right;
            contentPaneTamMinimo.height += insets.bottom;
            contentPane.setMinimumSize(contentPaneTamMinimo);
            contentPane.setPreferredSize(contentPaneTamMinimo);
        }
        this.pack();
        this.setLocationRelativeTo(this.getOwner());

        // These DAOs read the SRF parameters and the Ab19 records in windowLoad.
        this.ab01Dao = RootDAO.factory.getAb01DAO();
        this.ab19Dao = RootDAO.factory.getAb19DAO();

        this.srf0206bo = ProcessoMultitec.factory.getSRF0206BO();

        // The CC-e column marks rows that come from CC-e returns; processarNotas splits the rows
        // into two maps by this flag.
        this.sprRetorno.adicionaColuna(new ColunaCheckBox().setNome("CC-e").setLarguraTexto(4).setEditavel(false));
        // Número accepts 0 to 999999999, nine digits, matching its text width of 9.
        this.sprRetorno.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
        this.sprRetorno.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(10).setEditavel(false));
        this.sprRetorno.adicionaColuna(new ColunaString().setNome("Natureza").setLarguraTexto(40).setEditavel(false));
        this.sprRetorno.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(35).setEditavel(false));
        this.sprRetorno.adicionaColuna(new ColunaInteger().setNome("Cod").setLarguraTexto(3).setEditavel(false));
        this.sprRetorno.adicionaColuna(new ColunaString().setNome("Status do Retorno").setLarguraTexto(150).setEditavel(false));
        // Hidden XML column holds the file object each row came from; processarNotas casts it to
        // File.
        this.sprRetorno.adicionaColuna(new ColunaObject().setNome("XML").setVisivel(false));
        // The instance columns carry the row's object: Ea0128 for CC-e rows, Instancia (an Ea01)
        // for NF-e rows; each row fills only one of them.
        this.sprRetorno.adicionaColuna(new ColunaInstancia().setNome("Ea0128"));
        this.sprRetorno.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // Rows come only from the refresh, never from user insert or delete.
        this.sprRetorno.setPermiteExclusao(false);
        this.sprRetorno.setPermiteInclusao(false);
        this.sprRetorno.configuraSpread();

        // Error grid shows the errors map filled during the scan: the key in XML and its message
        // in Erro.
        this.sprErros.adicionaColuna(new ColunaString().setNome("XML").setLarguraTexto(53).setEditavel(false));
        this.sprErros.adicionaColuna(new ColunaString().setNome("Erro").setLarguraTexto(60).setEditavel(false));
        this.sprErros.setPermiteExclusao(false);
        this.sprErros.setPermiteInclusao(false);
        this.sprErros.configuraSpread();
    }

    /**
     * Reads the three path parameters from group SRF; each failed check shows a warning, disposes
     * the window and returns, so the polling loop is never started. PATHNFERET and
     * PATHNFERETBACKUP are required, PATHNFEIMPRIMIR is optional, and all paths given must differ.
     * The comparison is plain string equality, so /nfe and /nfe/ count as different even though
     * they name the same directory.
     */
    @Override
    protected void windowLoad() {

        this.pathNfeRet = this.ab01Dao.findOneStringByCcp("PATHNFERET", "SRF");
        this.pathNfeRetBackup = this.ab01Dao.findOneStringByCcp("PATHNFERETBACKUP", "SRF");
        this.pathNfeImprimir = this.ab01Dao.findOneStringByCcp("PATHNFEIMPRIMIR", "SRF");

        // Valida parâmetro PATHNFERET
        if (this.pathNfeRet == null) {
            Mensagem.exibirMensagem("É necessário informar o local do arquivo no parâmetro PATHNFERET - SRF.", TipoMensagem.WARNING);
            this.dispose();
            return;
        }
        File dirRet = new File(this.pathNfeRet);
        // isDirectory is also false for a path that does not exist, so this check reports missing
        // directories as well.
        if (!dirRet.isDirectory()) {
            Mensagem.exibirMensagem("Diretório informado no parâmetro 'PATHNFERET' não encontrado.", TipoMensagem.WARNING);
            this.dispose();
            return;
        }
        if (!dirRet.exists()) {
            Mensagem.exibirMensagem("Diretório inexistente.", TipoMensagem.WARNING);
            this.dispose();
            return;
        }

        // Valida parâmetro PATHNFERETBACKUP
        if (this.pathNfeRetBackup == null) {
            Mensagem.exibirMensagem("É necessário informar o local do arquivo no parâmetro PATHNFERETBACKUP - SRF.", TipoMensagem.WARNING);
            this.dispose();
            return;
        }
        File dirBackup = new File(this.pathNfeRetBackup);
        if (!dirBackup.isDirectory()) {
            Mensagem.exibirMensagem("Diretório informado no parâmetro 'PATHNFERETBACKUP' não encontrado.", TipoMensagem.WARNING);
            this.dispose();
            return;
        }
        if (!dirBackup.exists()) {
            Mensagem.exibirMensagem("Diretório inexistente.", TipoMensagem.WARNING);
            this.dispose();
            return;
        }
        // Return and backup must be separate; this is checked before the optional print path.
        if (this.pathNfeRetBackup.equals(this.pathNfeRet)) {
            Mensagem.exibirMensagem("Os diretórios de retorno e backup de NFe devem ser diferentes, favor verificar" + " os parâmetros 'PATHNFERET' e 'PATHNFERETBACKUP'.", TipoMensagem.WARNING);
            this.dispose();
            return;
        }

        // Valida parâmetro PATHNFEIMPRIMIR
        if (this.pathNfeImprimir != null) {
            File dirImprimir = new File(this.pathNfeImprimir);
            if (!dirImprimir.isDirectory()) {
                Mensagem.exibirMensagem("Diretório informado no parâmetro 'PATHNFEIMPRIMIR' não encontrado.", TipoMensagem.WARNING);
                this.dispose();
                return;
            }
            if (!dirImprimir.exists()) {
                Mensagem.exibirMensagem("Diretório inexistente.", TipoMensagem.INFORMATION);
                this.dispose();
                return;
            }
            if (this.pathNfeRetBackup.equals(this.pathNfeImprimir)) {
                Mensagem.exibirMensagem("Os diretórios de impressão e backup de NFe devem ser diferentes," + " favor verificar os parâmetros 'PATHNFEIMPRIMIR' e" + " 'PATHNFERETBACKUP'.", TipoMensagem.WARNING);
                this.dispose();
                return;
            }
            if (this.pathNfeRet.equals(this.pathNfeImprimir)) {
                Mensagem.exibirMensagem("Os diretórios de impressão e retorno de NFe devem ser diferentes," + " favor verificar os parâmetros 'PATHNFEIMPRIMIR' e 'PATHNFERET'.", TipoMensagem.WARNING);
                this.dispose();
                return;
            }
        }

        // Parameter codes are resolved into Ab19 records through findByUniqueKey with the first
        // argument as given; a missing parameter skips the lookup.
        String sitDocNfe = this.ab01Dao.findOneStringByCcp("SITDOCNFEDENEG", "SRF");
        if (sitDocNfe != null) {
            this.sitDocNfeDeneg = this.ab19Dao.findByUniqueKey(4, sitDocNfe);
        }
        String motCancNfe = this.ab01Dao.findOneStringByCcp("MOTCANCNFEDENEG", "SRF");
        if (motCancNfe != null) {
            this.motCancNfeDeneg = this.ab19Dao.findByUniqueKey(15, motCancNfe);
        }
        this.excluirPedNfeDeneg = this.ab01Dao.findOneDecimalByCcp("EXCLUIRPEDNFEDENEG", "SRF");

        // The flag must be true before the thread starts, or its while test would end the loop at
        // once.
        this.emExecucao = true;
        this.iniciarVerificacao();
    }

    // CLIQUE DUPLO NO SPREAD RETORNO
    private void sprRetornoMouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) { // abre o documento
            try {
                Ea01 valueAt = (Ea01) this.sprRetorno.getValueAt(this.sprRetorno.getSelectedRow(), "Instancia");
                if (valueAt != null) {
                    SRF0101.documento = valueAt;
                    SRF0101 tela = new SRF0101(this, valueAt);
                    tela.setVisible(true);
                }
            } catch (Exception f) {
                TelaErro.trataErro(f, "Erro ao carregar tarefa - SRF0101.");
            }
        }
    }

    // CLIQUE NO BOTÃO EMITIR DANFE
    private void btnEmitirDanfeActionPerformed(ActionEvent ev) {
        // Opens SRF3001 with this window as parent; errors while building or showing it go to
        // TelaErro.
        try {
            SRF3001 srf3001 = new SRF3001(this);
            srf3001.setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao exibir tela de impressão de documentos.");
        }
    }

    // CLIQUE NO BOTÃO PROCESSAR RETORNO
    private void btnProcessarActionPerformed(ActionEvent e) {

        // Pauses the polling refresh before the confirmation dialog, so the grid is not rebuilt
        // while the user answers.
        this.pausarExecucao = true;

        try {
            // Only an explicit No cancels; any other returned value goes on to processing.
            if (Mensagem.exibirMensagem("Confirma processamento das NFe's?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }

            this.processarNotas();

        } finally {
            // With auto-refresh on, polling resumes; with it off, the flag is left as it is, which
            // is still true after a No answer, while processarNotas clears it itself on its way
            // out.
            if (this.chkAtualizarAutomativamente.isSelected()) {
                this.pausarExecucao = false;
            }
        }
    }

    // INICIAR VERIFICAÇÃO DE NOVAS NFe
    public void iniciarVerificacao() {
        new Thread() {
            @Override
            public void run() {
                while (emExecucao) {
                    try {
                        // The refresh changes the grids and the button the user works with, so it
                        // runs on the Swing event thread; this thread waits for it, then sleeps.
                        SwingUtilities.invokeAndWait(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // When paused, the round does nothing but still sleeps.
                                    if (!pausarExecucao) {
                                        btnProcessar.setEnabled(false);
                                        exibirRegistros();
                                        // If exibirRegistros throws, this line is skipped and the
                                        // button stays disabled, while the catch below ends the
                                        // loop.
                                        btnProcessar.setEnabled(true);
                                    }
                                } catch (Exception e) {
                                    TelaErro.trataErro(e, "Erro ao verificar retornos das NFe's.");
                                    // A failed refresh is reported once and ends polling, rather
                                    // than repeating the same error every interval.
                                    emExecucao = false;
                                }
                            }
                        });
                    } catch (Exception e) {
                        // The refresh reports its own failures above; only the wait itself can end here.
                        break;
                    } finally {
                        // Runs in finally, so every round, including the one that breaks out,
                        // waits the full interval before the loop test or exit; an interrupt just
                        // cuts the wait short.
                        try {
                            Thread.sleep(INTERVALO_VERIFICACAO);
                        } catch (Exception e) {
                            // Faz nada.
                        }
                    }
                }
            }
        }.start();
    }

    // EXIBIR REGISTROS
    protected synchronized void exibirRegistros() throws Exception {

        Map erros = new HashMap();
        Map xmlsNfe = this.srf0206bo.verificarXMLRetornoNFe(this.pathNfeRet, erros);
        Map xmlsCCe = this.srf0206bo.verificarXMLRetornoCCe(this.pathNfeRet, erros);

        // Orders by Ea01 id; two entries with the same id compare equal, so only the first one
        // added is kept.
        TreeSet set = new TreeSet(new Comparator<Ea01>() {

            @Override
            public int compare(Ea01 o1, Ea01 o2) {
                return o1.getEa01id().compareTo(o2.getEa01id());
            }
        });
        set.addAll(xmlsNfe.keySet());

        this.sprRetorno.apagarSpread();
        int i = 0;
        boolean autorizado;
        for (Iterator<Ea01> it = set.iterator(); it.hasNext();) {
            Ea01 ea = it.next();

            // Authorization is decided only by whether the return code is in this fixed list.
            if (ea.getEa01codvalidnfe().equals(100) || ea.getEa01codvalidnfe().equals(101) || ea.getEa01codvalidnfe().equals(102) || ea.getEa01codvalidnfe().equals(128) || ea.getEa01codvalidnfe().equals(135)) {
                autorizado = true;
            } else {
                autorizado = false;
            }

            // Valida filtro
            if ((autorizado && !this.chkAutorizadas.isSelected()) || (!autorizado && !this.chkNaoAutorizadas.isSelected())) {
                continue;
            }

            this.sprRetorno.addRow();

            if (autorizado) {
                // First color for authorized rows, second for the others; the error grid uses the
                // same second color.
                this.sprRetorno.setRowColor(i, null, new Color(8, 163, 128));
            } else {
                this.sprRetorno.setRowColor(i, null, new Color(255, 50, 50));
            }

            this.sprRetorno.setValueAt(ea.getEa01num(), i, "Número");
            this.sprRetorno.setValueAt(ea.getEa01dtemis(), i, "Emissão");
            this.sprRetorno.setValueAt(ea.getEa01natoper(), i, "Natureza");
            this.sprRetorno.setValueAt(ea.getAb80ByEa01ent().getAb80codigo() + " - " + ea.getAb80ByEa01ent().getAa80().getAa80na(), i, "Entidade");
            this.sprRetorno.setValueAt(ea.getEa01codvalidnfe(), i, "Cod");
            this.sprRetorno.setValueAt(ea.getEa01descrvalidnfe(), i, "Status do Retorno");

            // False marks an NF-e row, so processarNotas puts it into the Ea01 map keyed by
            // Instancia.
            this.sprRetorno.setValueAt(false, i, "CC-e");
            this.sprRetorno.setValueAt(xmlsNfe.get(ea), i, "XML");
            this.sprRetorno.setValueAt(ea, i, "Instancia");
            i++;
        }

        for (Iterator<Ea0128> it = xmlsCCe.keySet().iterator(); it.hasNext();) {
            Ea0128 ea = it.next();

            // For CC-e returns only these two codes count as authorized.
            if (ea.getEa0128codvalid().equals(128) || ea.getEa0128codvalid().equals(135)) {

                autorizado = true;
            } else {
                autorizado = false;
            }

            // Valida filtro
            if ((autorizado && !this.chkAutorizadas.isSelected()) || (!autorizado && !this.chkNaoAutorizadas.isSelected())) {
                continue;
            }

            this.sprRetorno.addRow();

            if (autorizado) {
                this.sprRetorno.setRowColor(i, null, new Color(8, 163, 128));
            } else {
                this.sprRetorno.setRowColor(i, null, new Color(255, 50, 50));
            }

            // Number, date, nature and entity of a CC-e row come from the invoice it belongs to,
            // reached through getEa012().getEa01().
            Ea01 ea01 = ea.getEa012().getEa01();
            this.sprRetorno.setValueAt(ea01.getEa01num(), i, "Número");
            this.sprRetorno.setValueAt(ea01.getEa01dtemis(), i, "Emissão");
            this.sprRetorno.setValueAt(ea01.getEa01natoper(), i, "Natureza");
            this.sprRetorno.setValueAt(ea01.getAb80ByEa01ent().getAb80codigo() + " - " + ea01.getAb80ByEa01ent().getAa80().getAa80na(), i, "Entidade");
            this.sprRetorno.setValueAt(ea.getEa0128codvalid(), i, "Cod");
            this.sprRetorno.setValueAt(ea.getEa0128descrvalid(), i, "Status do Retorno");

            // True sends the row into the Ea0128 map in processarNotas; Instancia stays unset for
            // it.
            this.sprRetorno.setValueAt(true, i, "CC-e");
            this.sprRetorno.setValueAt(xmlsCCe.get(ea), i, "XML");
            this.sprRetorno.setValueAt(ea, i, "Ea0128");

            i++;
        }

        // Preenche spread de erros
        this.sprErros.apagarSpread();
        i = 0;
        for (Iterator it = erros.keySet().iterator(); it.hasNext();) {
            String descricao = (String) it.next();
            this.sprErros.addRow();
            this.sprErros.setValueAt(descricao, i, "XML");
            this.sprErros.setValueAt(erros.get(descricao), i, "Erro");
            this.sprErros.setRowColor(i, null, new Color(255, 50, 50));
            i++;
        }
    }

    // PROCESSAR NOTAS
    @Custom(projeto = "Belem")
    public void processarNotas() {
        // Collects every grid row, which holds only entries that passed the filters, into two maps
        // from document to XML file, and runs processarRetornos in a MultitecSwingThread with the
        // backup and print paths and the three parameter values from windowLoad. Afterwards it
        // rebuilds the grids. Validation errors show as a warning and others go through TelaErro;
        // the finally clears the pause flag on every exit, the early return included.
        try {
            // Skips processing while a refresh is running, since the polling thread's refresh
            // disables the button during it.
            if (!this.btnProcessar.isEnabled()) {
                return;
            }

            // Also pauses polling when called directly rather than from the button.
            this.pausarExecucao = true;

            // Final so the anonymous worker below can capture them.
            final Map ea01s = new HashMap();
            final Map ea0128s = new HashMap();

            for (int i = 0; i < this.sprRetorno.getRowCount(); i++) {
                if (this.sprRetorno.getValorBoolean(i, "CC-e")) {
                    ea0128s.put((Ea0128) this.sprRetorno.getValueAt(i, "Ea0128"), (File) this.sprRetorno.getValueAt(i, "XML"));
                } else {
                    ea01s.put((Ea01) this.sprRetorno.getValueAt(i, "Instancia"), (File) this.sprRetorno.getValueAt(i, "XML"));
                }
            }

            // MultiThread
            new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Hands the worker's control object to the business object before the run.
                    srf0206bo.setControleThread(this.getControleThread());
                    srf0206bo.processarRetornos(ea01s, ea0128s, pathNfeRetBackup, pathNfeImprimir, sitDocNfeDeneg, motCancNfeDeneg, excluirPedNfeDeneg);
                    return true;
                }
            }.iniciaExecucao();
            // Rebuilds the grids once iniciaExecucao returns, so the list reflects the directory
            // as it is then.
            this.exibirRegistros();

        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao processar NFe.");
        } finally {
            this.pausarExecucao = false;
        }
    }

    // ATIVA OU PAUSA A ATUALIZAÇÃO AUTOMÁTICA
    private void chkAtualizarAutomativamenteItemStateChanged(ItemEvent e) {
        // Unchecking pauses polling and checking resumes it; the thread keeps looping either way.
        this.pausarExecucao = !this.chkAtualizarAutomativamente.isSelected();
    }

    @Override
    public void dispose() {

        // The polling thread sees the cleared flag at its next loop test, up to one interval
        // later.
        super.dispose();

        // Interrompe Thread de verificação
        this.emExecucao = false;
    }

    @Override
    public void setVisible(boolean visible) {

        super.setVisible(visible);

        // Hiding the window also stops polling; showing it again does not set the flag back here.
        if (!visible) {

            // Interrompe Thread de verificação
            this.emExecucao = false;
        }
    }

    @Override
    protected void super_closed(WindowEvent e) {
        // Interrompe Thread de verificação
        this.emExecucao = false;
    }

    /**
     * The getters below return the live components and fields as they are, so callers can change
     * the screen directly.
     */
    public Panel getPanel3() {
        return this.panel3;
    }

    public ScrollPane getScrollPane2() {
        return this.scrollPane2;
    }

    public Label getLabel1() {
        return this.label1;
    }

    public CheckBox getChkAtualizarAutomativamente() {
        return this.chkAtualizarAutomativamente;
    }

    public ScrollPane getScrollPane1() {
        return this.scrollPane1;
    }

    public Spread getSprErros() {
        return this.sprErros;
    }

    public Button getBtnProcessar() {
        return this.btnProcessar;
    }

    public CheckBox getChkAutorizadas() {
        return this.chkAutorizadas;
    }

    public CheckBox getChkNaoAutorizadas() {
        return this.chkNaoAutorizadas;
    }

    /**
     * @return O valor do campo 'ab01Dao'.
     */
    public Ab01DAO getAb01Dao() {
        return this.ab01Dao;
    }

    /**
     * @return O valor do campo 'emExecucao'.
     */
    public boolean isEmExecucao() {
        // Reports whether the polling loop is still meant to run.
        return this.emExecucao;
    }

    /**
     * @return O valor do campo 'pausarExecucao'.
     */
    public boolean isPausarExecucao() {
        return pausarExecucao;
    }

    /**
     * @return O valor do campo 'srf0206bo'.
     */
    public SRF0206BO getSrf0206bo() {
        return this.srf0206bo;
    }

    /**
     * @return O valor do campo 'pathNfeRet'.
     */
    public String getPathNfeRet() {
        return this.pathNfeRet;
    }

    /**
     * @return O valor do campo 'pathNfeRetBackup'.
     */
    public String getPathNfeRetBackup() {
        return this.pathNfeRetBackup;
    }

    /**
     * @return O valor do campo 'sprRetorno'.
     */
    public Spread getSprRetorno() {
        return this.sprRetorno;
    }

    public Button getBtnEmitirDanfe() {
        return this.btnEmitirDanfe;
    }
}
