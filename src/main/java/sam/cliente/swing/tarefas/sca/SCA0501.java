/*
 * Swing dialog that imports clock punches from the text files of a range of collector records
 * (Ab99), shows them in a grid, and then saves them and moves each file into a backup folder.
 * Import reads each collector's file line by line, keeps lines whose counter field passes
 * isValido, cuts date, time, worker and extra fields at the collector's configured positions,
 * filters by the period fields, resolves and checks the worker, and appends one grid row per
 * punch. Save rebuilds timestamps from the grid rows, keys them by worker and instant, hands them
 * to SCA0501BO with the limits read in windowLoad, and then calls atualizarBackupArquivos. That
 * last step walks the ab99s list stored by the latest import, so saving relies on an import having
 * run first.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA0501BO;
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
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab83DAO;
import sam.dao.cgs.Ab99DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.TextFile;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab99;

public class SCA0501 extends TelaProcesso {

    private Panel panel1;
    private Label label1;
    private Label label2;
    private TextFieldNavegacao nvgAb99controleColIni;
    private TextFieldNavegacao nvgAb99controleColFim;
    private Label lblAb99ColIni;
    private Label lblAb99ColFim;
    private ButtonList btlAb99;
    private Button btnImportar;
    private Button btnGravar;
    private ScrollPane scrollPane1;
    private Spread sprPontos;
    private Panel panel7;
    private Label label7;
    private TextFieldData txtDataInicial;
    private TextFieldData txtDataFinal;
    private Label label8;

    private ControleDeNavegacao controleAb99ColIni;
    private ControleDeNavegacao controleAb99ColFim;
    private Ab99DAO ab99dao;
    private Ab83DAO ab83dao;
    private Ab01DAO ab01dao;
    /**
     * Read in windowLoad and passed unchanged to the business object on save; only
     * numCampoEveFaltaDesc is null-checked, so these two may still be null when saving.
     */
    private Decimal limiteHorasNot;
    private Decimal limitePontoLivre;
    /**
     * Read only in windowLoad; a null value closes the dialog before it can be used.
     */
    private Decimal numCampoEveFaltaDesc;

    /**
     * Collectors found by the latest import, replaced on every import, even one that fails;
     * atualizarBackupArquivos walks this list to know which source files to move.
     */
    private List<Ab99> ab99s = new ArrayList<Ab99>();

    public SCA0501(Frame owner) {
        super(owner);
        this.setTitle("SCA0501 - Importar pontos do REP");
        initComponents();
    }

    private void initComponents() {
        panel1 = new Panel();
        label1 = new Label();
        label2 = new Label();
        nvgAb99controleColIni = new TextFieldNavegacao();
        nvgAb99controleColFim = new TextFieldNavegacao();
        lblAb99ColIni = new Label();
        lblAb99ColFim = new Label();
        btlAb99 = new ButtonList();
        btnImportar = new Button();
        btnGravar = new Button();
        scrollPane1 = new ScrollPane();
        sprPontos = new Spread();
        panel7 = new Panel();
        label7 = new Label();
        txtDataInicial = new TextFieldData();
        txtDataFinal = new TextFieldData();
        label8 = new Label();

        //======== this ========
        Container contentPane = this.getContentPane();
        // Null layout: every component below is placed by explicit setBounds, and the
        // preferred-size blocks derive sizes from those bounds.
        contentPane.setLayout(null);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Coletor (REP)", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- label1 ----
            label1.setText("Inicial");
            panel1.add(label1);
            label1.setBounds(new Rectangle(new Point(9, 26), label1.getPreferredSize()));

            //---- label2 ----
            label2.setText("Final");
            panel1.add(label2);
            label2.setBounds(new Rectangle(new Point(9, 52), label2.getPreferredSize()));

            //---- nvgAb99controleColIni ----
            nvgAb99controleColIni.setMaxLength(2);
            panel1.add(nvgAb99controleColIni);
            nvgAb99controleColIni.setBounds(41, 20, 44, nvgAb99controleColIni.getPreferredSize().height);

            //---- nvgAb99controleColFim ----
            nvgAb99controleColFim.setMaxLength(2);
            panel1.add(nvgAb99controleColFim);
            nvgAb99controleColFim.setBounds(41, 46, 44, nvgAb99controleColFim.getPreferredSize().height);

            //---- lblAb99ColIni ----
            lblAb99ColIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel1.add(lblAb99ColIni);
            lblAb99ColIni.setBounds(88, 20, 275, 20);

            //---- lblAb99ColFim ----
            lblAb99ColFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel1.add(lblAb99ColFim);
            lblAb99ColFim.setBounds(88, 46, 275, 20);

            //---- btlAb99 ----
            panel1.add(btlAb99);
            btlAb99.setBounds(369, 26, 40, 33);

            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Preferred size is the furthest right and bottom edge of any child plus the right and
            // bottom insets, e.g. btlAb99 at x 369 width 40 gives width 409 plus the border inset.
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
        contentPane.add(panel1);
        panel1.setBounds(1, 2, 418, 76);

        //---- btnImportar ----
        btnImportar.setText("Importar");
        btnImportar.setMnemonic('I');
        btnImportar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnImportarActionPerformed(e);
            }
        });
        contentPane.add(btnImportar);
        btnImportar.setBounds(579, 9, 84, 29);

        //---- btnGravar ----
        btnGravar.setText("Gravar");
        btnGravar.setMnemonic('G');
        btnGravar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnGravarActionPerformed(e);
            }
        });
        contentPane.add(btnGravar);
        btnGravar.setBounds(579, 47, 84, 29);

        //======== scrollPane1 ========
        {

            //---- sprPontos ----
            sprPontos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            scrollPane1.setViewportView(sprPontos);
        }
        contentPane.add(scrollPane1);
        // The grid area is fixed at 1000 by 560; with AUTO_RESIZE_OFF, wide columns scroll
        // horizontally instead of being squeezed.
        scrollPane1.setBounds(3, 84, 1000, 560);

        //======== panel7 ========
        {
            panel7.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel7.setLayout(null);

            //---- label7 ----
            label7.setText("Inicial");
            panel7.add(label7);
            label7.setBounds(8, 26, 27, 14);

            //---- txtDataInicial ----
            txtDataInicial.setText("01/01/1900");
            panel7.add(txtDataInicial);
            txtDataInicial.setBounds(40, 19, 100, 21);

            //---- txtDataFinal ----
            txtDataFinal.setText("31/12/2099");
            panel7.add(txtDataFinal);
            txtDataFinal.setBounds(40, 45, 100, 21);

            //---- label8 ----
            label8.setText("Final");
            panel7.add(label8);
            label8.setBounds(8, 52, 22, 14);

            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < panel7.getComponentCount(); i++) {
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
        contentPane.add(panel7);
        panel7.setBounds(423, 2, 150, 76);

        { // compute preferred size
            // Same bound-based sizing for the whole content pane, so pack() below fits the window
            // to the farthest placed component.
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
        pack();
        this.setLocationRelativeTo(this.getOwner());

        // DAOs come from the shared factory and are kept for windowLoad, import and save.
        this.ab99dao = RootDAO.factory.getAb99DAO();
        this.ab83dao = RootDAO.factory.getAb83DAO();
        this.ab01dao = RootDAO.factory.getAb01DAO();

        // Both range controllers ignore the typed value and always list collectors with
        // ab99conteudo 0 belonging to the current company.
        this.controleAb99ColIni = new ControleDeNavegacao(Ab99.class) {
            public ParametrosWhere getWhereNavegacao(Integer valor) {
                return ParametrosWhere.createWhere("ab99conteudo = :conteudo " + RootDAO.getWhereEmpresa("AND", Ab99.class, SCA0501.this.getIdClientServer()), "conteudo", Integer.valueOf(0));
            }
        };
        // Typing a code in the navigation field fills the matching name into the bevelled label
        // beside it.
        this.controleAb99ColIni.adicionaComponente(this.nvgAb99controleColIni, "ab99codigo");
        this.controleAb99ColIni.adicionaComponente(this.lblAb99ColIni, "ab99nome");

        this.controleAb99ColFim = new ControleDeNavegacao(Ab99.class) {
            public ParametrosWhere getWhereNavegacao(Integer valor) {
                return ParametrosWhere.createWhere("ab99conteudo = :conteudo " + RootDAO.getWhereEmpresa("AND", Ab99.class, SCA0501.this.getIdClientServer()), "conteudo", Integer.valueOf(0));
            }
        };
        this.controleAb99ColFim.adicionaComponente(this.nvgAb99controleColFim, "ab99codigo");
        this.controleAb99ColFim.adicionaComponente(this.lblAb99ColFim, "ab99nome");

        // Ties the list button to both controllers so picking a collector can fill the initial or
        // final field; its getWhereInicialFinal is the filter the import query uses.
        this.btlAb99.configurarButtonList(this, "Coletores", new String[]{"ab99codigo;C\u00f3digo", "ab99nome;Nome"}, this.controleAb99ColIni, this.controleAb99ColFim);

        // Column names are used as keys by setValueAt and the getValor calls on import and save,
        // so renaming one here breaks those lookups.
        sprPontos.adicionaColuna(new ColunaString(2).setNome("REP").setLarguraTexto(3).setEditavel(false));
        sprPontos.adicionaColuna(new ColunaString(30).setNome("Descri\u00e7\u00e3o").setLarguraTexto(24).setEditavel(false));
        sprPontos.adicionaColuna(new ColunaString(30).setNome("N\u00famero de Fabrica\u00e7\u00e3o").setLarguraTexto(25).setEditavel(false));
        sprPontos.adicionaColuna(new ColunaString(10).setNome("Trabalhador").setLarguraTexto(10).setEditavel(false));
        sprPontos.adicionaColuna(new ColunaString(70).setNome("Nome").setLarguraTexto(35).setEditavel(false));
        sprPontos.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(8).setEditavel(false));
        sprPontos.adicionaColuna(new ColunaHora().setNome("Hora").setLarguraTexto(5).setEditavel(false));
        sprPontos.adicionaColuna(new ColunaString().setNome("Outras Informa\u00e7\u00f5es").setLarguraTexto(18).setEditavel(false));
        sprPontos.adicionaColuna(new ColunaString().setNome("Empresa").setLarguraTexto(6).setEditavel(false));
        // Hidden column carrying the worker id; save reads it back as the first part of each map
        // key.
        sprPontos.adicionaColuna(new ColunaInteger(true).setNome("idAb83").setVisivel(false));
        // Rows can't be added, deleted or sorted by the user, so the grid holds exactly what the
        // import produced, in file order.
        sprPontos.setPermiteInclusao(false);
        sprPontos.setPermiteExclusao(false);
        sprPontos.setPermiteOrdenacao(false);
        sprPontos.configuraSpread();

        // Keyboard focus runs through the range, then the period, then the two buttons.
        super.setFocusOrder(this.nvgAb99controleColIni, this.nvgAb99controleColFim, this.txtDataInicial, this.txtDataFinal, this.btnImportar, this.btnGravar);
    }

    @Override
    protected void windowLoad() {
        try {
            // Parameters are looked up by name under the SCA group; a failure in any lookup goes
            // to the catch and closes the dialog.
            this.limiteHorasNot = this.ab01dao.findOneDecimalByCcp("LIMITEHORASNOT", "SCA");
            this.limitePontoLivre = this.ab01dao.findOneDecimalByCcp("LIMITEPONTOLIVRE", "SCA");

            this.numCampoEveFaltaDesc = this.ab01dao.findOneDecimalByCcp("CAMPOFALTADESC", "SCA");
            // Only this parameter is required; without it the dialog shows a warning and closes.
            if (this.numCampoEveFaltaDesc == null) {
                Mensagem.exibirMensagem("Necessário cadastrar o número do campo reservado para evento de faltas descontadas.", TipoMensagem.WARNING);
                super.dispose();
                return;
            }

            // Initialises the two collector range fields together once parameters are loaded.
            ControleDeNavegacao.inicialFinal(this.controleAb99ColIni, this.controleAb99ColFim);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    private void btnImportarActionPerformed(ActionEvent e) {
        try {
            // Work runs through MultitecSwingThread with a wait message; exceptions thrown inside
            // execucao surface at the catches below.
            new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // The collector list is stored before the emptiness check, so an empty result
                    // also leaves ab99s empty.
                    ab99s = ab99dao.findByAb99InicialFinal(btlAb99.getWhereInicialFinal());
                    if (ab99s == null || ab99s.size() == 0) {
                        throw new ValidacaoCadastroException("Não existem pontos para importar.");
                    }

                    // Clearing first keeps row indexes in step with the linha counter, which
                    // starts at 0 and only grows when a row is added.
                    sprPontos.apagarSpread();
                    int linha = 0;
                    Object[] linhaSpread = null;
                    for (Ab99 ab99 : ab99s) {
                        // Collectors without a file path, or whose path is a folder or does not
                        // exist, are skipped without a message.
                        if (ab99.getAb99txtarq() == null) {
                            continue;
                        }
                        File arquivo = new File(ab99.getAb99txtarq());
                        if (arquivo.isDirectory() || !arquivo.exists()) {
                            continue;
                        }
                        // The finally block closes the file even when a parse error or a worker
                        // check aborts the loop.
                        TextFile txt = new TextFile(arquivo, TextFile.TipoArquivo.LEITURA);
                        try {
                            // The expected counter and its comparison code come from the
                            // collector; a non-numeric ab99valcont throws NumberFormatException
                            // and ends the import.
                            int contEsperado = Integer.parseInt(ab99.getAb99valcont());
                            int condValor = ab99.getAb99valcond();
                            while (txt.nextLine()) {
                                // posFinal is the exclusive end of the counter field, e.g. start 0
                                // and length 3 give substring 0..3.
                                int posFinal = ab99.getAb99valpi() + ab99.getAb99valtam();
                                // Lines shorter than the counter field get an empty value, which
                                // isValido rejects, so short or blank lines are skipped rather
                                // than failing the substring.
                                String conteudo = txt.getLinha().length() >= posFinal ? txt.getSubString(ab99.getAb99valpi(), posFinal) : "";
                                if (!isValido(contEsperado, conteudo, condValor)) {
                                    continue;
                                }
                                // Worker identifier is trimmed; how it is resolved depends on
                                // ab99trabcod below.
                                String valAux = txt.getSubString(ab99.getAb99trabpi(), ab99.getAb99trabpi()+ab99.getAb99trabtam()).trim();
                                int ptrValAux = ab99.getAb99trabcod();
                                // Every date and time field must parse as an integer; any
                                // non-numeric field throws and stops the whole import, not just
                                // this line.
                                int min = Integer.parseInt(txt.getSubString(ab99.getAb99minpi(), ab99.getAb99minpi()+ab99.getAb99mintam()));
                                int hor = Integer.parseInt(txt.getSubString(ab99.getAb99horapi(), ab99.getAb99horapi()+ab99.getAb99horatam()));
                                int dia = Integer.parseInt(txt.getSubString(ab99.getAb99diapi(), ab99.getAb99diapi()+ab99.getAb99diatam()));
                                int mes = Integer.parseInt(txt.getSubString(ab99.getAb99mespi(), ab99.getAb99mespi()+ab99.getAb99mestam()));
                                int ano = Integer.parseInt(txt.getSubString(ab99.getAb99anopi(), ab99.getAb99anopi()+ab99.getAb99anotam()));
                                // Two-digit years from 00 to 99 become 2000 to 2099, so "07"
                                // becomes 2007.
                                if (ano >= 0 && ano <= 99) {
                                    ano = 2000 + ano;
                                }
                                // A start position of 0 or less means the collector has no
                                // extra-information field and the column stays null.
                                int ppt = ab99.getAb99outraspi();
                                String outrasInformacoes = ppt > 0 ? txt.getSubString(ppt, ppt + ab99.getAb99outrastam()).trim() : null;

                                // The calendar starts at the current instant, so every field is
                                // set explicitly, including seconds and milliseconds, to make
                                // punches of the same minute compare equal; GregorianCalendar is
                                // lenient by default, so day 32 of month 1 rolls over to the first
                                // of the second month.
                                Calendar data = new GregorianCalendar();
                                data.set(Calendar.YEAR, ano);
                                data.set(Calendar.MONTH, mes - 1);
                                data.set(Calendar.DAY_OF_MONTH, dia);
                                data.set(Calendar.HOUR_OF_DAY, hor);
                                data.set(Calendar.MINUTE, min);
                                data.set(Calendar.SECOND, 0);
                                data.set(Calendar.MILLISECOND, 0);
                                // Keeps the punch only when the day difference against the initial
                                // date is non-negative and against the final date is non-positive;
                                // punches outside the period are silently dropped and add no row.
                                if ((MetodosDiversos.dateDif(txtDataInicial.getValorDate(), data.getTime(), MetodosDiversos.TipoData.DIAS) >= 0) && (MetodosDiversos.dateDif(txtDataFinal.getValorDate(), data.getTime(), MetodosDiversos.TipoData.DIAS) <= 0)) {
                                    Ab83 trabalhador = null;
                                    // Code 0 resolves the identifier as the worker's unique key, 1
                                    // as the auxiliary code, and any other value as the PIS
                                    // number.
                                    if (ptrValAux == 0) {
                                        trabalhador = ab83dao.findByUniqueKey(valAux);
                                        if (trabalhador == null) {
                                            throw new ValidacaoCadastroException("Código " + valAux + " não encontrado no cadastro de trabalhadores.");
                                        }
                                    } else if (ptrValAux == 1) {
                                        trabalhador = ab83dao.findTrabalhadorByCodAux(valAux);
                                        if (trabalhador == null) {
                                            throw new ValidacaoCadastroException("Código auxiliar " + valAux + " não encontrado no cadastro de trabalhadores.");
                                        }
                                    } else {
                                        trabalhador = ab83dao.findTrabalhadorByPIS(valAux);
                                        if (trabalhador == null) {
                                            throw new ValidacaoCadastroException("PIS " + valAux + " não encontrado no cadastro de trabalhadores.");
                                        }
                                    }
                                    // Each check below throws, ending the import for every
                                    // collector, so one unknown or unconfigured worker stops the
                                    // whole run.
                                    if(trabalhador.getAb83sca() == 0){
                                        throw new ValidacaoCadastroException("Trabalhador " + trabalhador.getAb83codigo() + " não cadastrado no SCA.");
                                    }
                                    if(trabalhador.getAb89() == null){
                                        throw new ValidacaoCadastroException("Não existe tabela de horário cadastrada para o trabalhador " + trabalhador.getAb83codigo() + ".");
                                    }

                                    // addRow appends at the end, which is why linha, counting
                                    // added rows, matches the new row's index.
                                    sprPontos.addRow();
                                    sprPontos.setValueAt(ab99.getAb99codigo(), linha, "REP");
                                    sprPontos.setValueAt(ab99.getAb99nome(), linha, "Descrição");
                                    sprPontos.setValueAt(ab99.getAb99numrep(), linha, "Número de Fabricação");
                                    sprPontos.setValueAt(trabalhador.getAb83codigo(), linha, "Trabalhador");
                                    sprPontos.setValueAt(trabalhador.getAb83nome(), linha, "Nome");
                                    // Date and Time are built from the same instant; each column
                                    // shows its own part, and save later splices them back
                                    // together.
                                    sprPontos.setValueAt(new Date(data.getTimeInMillis()), linha, "Data");
                                    sprPontos.setValueAt(new Time(data.getTimeInMillis()), linha, "Hora");
                                    sprPontos.setValueAt(outrasInformacoes, linha, "Outras Informações");
                                    // Reads the company code through the worker's company
                                    // relation.
                                    sprPontos.setValueAt(trabalhador.getAa65ByAb83empresa().getAa65codigo(), linha, "Empresa");
                                    sprPontos.setValueAt(trabalhador.getAb83id(), linha, "idAb83");
                                    linha++;
                                }
                            }
                        } finally {
                            txt.close();
                        }
                    }

                    return true;
                }
            }.iniciaExecucao();
        } catch (IOException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.ERROR);
        } catch (ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            // On a validation failure the grid is cleared so a partial import can't be saved.
            this.sprPontos.apagarSpread();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao importar pontos.");
        }
    }

    private void btnGravarActionPerformed(ActionEvent e) {
        try {
            // Confirmation is asked before checking for rows, so an empty grid still shows the
            // question first.
            if(Mensagem.exibirMensagem("Confirma a gravação do arquivo Txt?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
                return;
            }
            if(this.sprPontos.getRowCount() == 0){
                Mensagem.exibirMensagem("Necessário importar um ponto para gravar.", TipoMensagem.WARNING);
                return;
            }
            if (!new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Map built with the named fields idAb83, dataREP, horaREP and numREP that
                    // each value array supplies in that order.
                    MultiKeyMap fc10s = new MultiKeyMap("idAb83, dataREP, horaREP, numREP");
                    for(int i=0; i<sprPontos.getRowCount(); i++){
                        String idAb83 = sprPontos.getValorString(i, "idAb83");
                        Date data = sprPontos.getValorDate(i, "Data");
                        Time hora = sprPontos.getValorTime(i, "Hora");
                        String numRep = sprPontos.getValorString(i, "Número de Fabricação");
                        
                        // Rebuilds the full instant from the grid: the date comes from Data and
                        // hour, minute and second from Hora, e.g. a Data at midnight and a Hora of
                        // 08:30 give that day at 08:30.
                        Calendar calData = new GregorianCalendar();
                        calData.setTime(data);
                        Calendar calHora = new GregorianCalendar();
                        calHora.setTime(hora);
                        calData.set(Calendar.HOUR_OF_DAY, calHora.get(Calendar.HOUR_OF_DAY));
                        calData.set(Calendar.MINUTE, calHora.get(Calendar.MINUTE));
                        calData.set(Calendar.SECOND, calHora.get(Calendar.SECOND));
                        
                        // Key is worker id, a slash and the instant in milliseconds, so rows of
                        // the same worker at the same instant share one key.
                        fc10s.put(idAb83+"/"+calData.getTimeInMillis(), new Object[]{idAb83, data, hora, numRep});
                    }

                    // The business object gets this thread's control so it can follow
                    // cancellation, plus the two limits loaded in windowLoad.
                    SCA0501BO  bo = ProcessoMultitec.factory.getSCA0501BO();
                    bo.setControleThread(this.getControleThread());
                    bo.comporObjetoFc10(fc10s, limiteHorasNot, limitePontoLivre);
                    // Files are moved only after comporObjetoFc10 returns normally; if it throws,
                    // source files stay where the next import will read them again.
                    atualizarBackupArquivos();
                    return true;
                }
            }.iniciaExecucao()) {
                return;
            }
            Mensagem.exibirMensagem("Gravação realizada com sucesso.");
            this.sprPontos.apagarSpread();
        } catch (ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao gravar pontos");
        }
    }

    /**
     * Returns true only when conteudo is non-empty, all digits, and its value compared with
     * contEsperado passes the rule chosen by condicao: 0 equal, 1 not equal, 2 greater or equal, 3
     * less or equal, 4 greater, 5 less. Any other condicao accepts every numeric value. Example:
     * expected 10 and content "012" parse to 12, which passes rules 1, 2 and 4 and fails 0, 3 and
     * 5. A digit string beyond int range makes parseInt throw NumberFormatException.
     */
    public boolean isValido(int contEsperado, String conteudo, int condicao){
        boolean ok = conteudo.length() > 0;
        char[] valor = conteudo.toCharArray();
        for(int i=0; i<valor.length; i++){
            if(!Character.isDigit(valor[i])){
                ok = false;
                break;
            }
        }
        if(ok){
            int contEncontrado = Integer.parseInt(conteudo);
            if(condicao == 0){
                if(contEncontrado != contEsperado){
                    ok = false;
                }
            }else if(condicao == 1){
                if(contEncontrado == contEsperado){
                    ok = false;
                }
            }else if(condicao == 2){
                if(contEncontrado < contEsperado){
                    ok = false;
                }
            }else if(condicao == 3){
                if(contEncontrado > contEsperado){
                    ok = false;
                }
            }else if(condicao == 4){
                if(contEncontrado <= contEsperado){
                    ok = false;
                }
            }else if(condicao == 5){
                if(contEncontrado >= contEsperado){
                    ok = false;
                }
            }
        }
        return ok;
    }

    /**
     * Moves each imported collector's source file into its backup folder under a timestamped name,
     * then trims that folder to the configured file count. Collectors without a source file or
     * without a backup folder are skipped.
     */
    public void atualizarBackupArquivos(){
        Object[] linhaSpread = null;
        for (Ab99 ab99 : ab99s) {
            if (ab99.getAb99txtarq() == null) {
                continue;
            }
            File arquivo = new File(ab99.getAb99txtarq());
            if (arquivo.isDirectory() || !arquivo.exists()) {
                continue;
            }
            if(ab99.getAb99txtcop() != null){
                File destino = new File(ab99.getAb99txtcop());
                // Answering no stops the whole method, so the remaining collectors in ab99s are
                // neither moved nor pruned.
                if(!destino.exists()){
                    if(Mensagem.exibirMensagem("O diretório especificado não existe, deseja criá-lo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
                        return;
                    }
                    destino.mkdirs();
                }
                // Prefix is the current day, month, year, hour, minute and second as 14 digits,
                // placed directly before the original file name.
                SimpleDateFormat fm = new SimpleDateFormat("ddMMyyyyHHmmss");
                String prefixo = fm.format(new Date());
                File arquivoCopiado = new File(destino.getPath(), prefixo + arquivo.getName());
                // An existing target is deleted first because Files.move without REPLACE_EXISTING
                // fails when the target already exists.
                if (arquivoCopiado.exists()) {
                    arquivoCopiado.delete();
                }
                // Files.move moves the file, also to a backup folder on another drive (where
                // renameTo fails), so the next import no longer finds it at ab99txtarq.
                try {
                    Files.move(arquivo.toPath(), arquivoCopiado.toPath());
                } catch (IOException ex) {
                    Mensagem.exibirMensagem("Não foi possível mover o arquivo " + arquivo.getPath() + " para o diretório de backup.", TipoMensagem.WARNING);
                }

                // listFiles counts every file in the backup folder, including ones not made by
                // this routine, and returns null when the path can't be listed, which skips
                // pruning.
                File[] arquivosCopiados = new File(ab99.getAb99txtcop()).listFiles();
                if (arquivosCopiados != null && arquivosCopiados.length > ab99.getAb99txtqtcop()) {
                    // Keys compare as strings of modification millis, a slash and the name, in
                    // reverse, so last() is the smallest key; the order matches time order only
                    // while the millis values have the same number of digits.
                    TreeSet<File> arquivosOrdenados = new TreeSet<File>(new Comparator<File>() {
                        public int compare(File f1, File f2) {
                            String chave1 = f1.lastModified() + "/" + f1.getName();
                            String chave2 = f2.lastModified() + "/" + f2.getName();
                            return chave2.compareTo(chave1);
                        }
                    });
                    for (File f : arquivosCopiados) {
                        arquivosOrdenados.add(f);
                    }
                    // Deletes the files with the smallest keys until the count fits, e.g. 7 files
                    // with a limit of 5 removes 2.
                    int qtExcluir = arquivosOrdenados.size() - ab99.getAb99txtqtcop();
                    for (int j = 0; j < qtExcluir; j++) {
                        new File(ab99.getAb99txtcop(), arquivosOrdenados.last().getName()).delete();
                        arquivosOrdenados.remove(arquivosOrdenados.last());
                    }
                }
            }
        }
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldNavegacao getNvgAb99controleColIni() {
        return nvgAb99controleColIni;
    }

    public TextFieldNavegacao getNvgAb99controleColFim() {
        return nvgAb99controleColFim;
    }

    public Label getLblAb99ColIni() {
        return lblAb99ColIni;
    }

    public Label getLblAb99ColFim() {
        return lblAb99ColFim;
    }

    public ButtonList getBtlAb99() {
        return btlAb99;
    }

    public Button getBtnImportar() {
        return btnImportar;
    }

    public Button getBtnGravar() {
        return btnGravar;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    /**
     * Grid that import fills and save reads; rows changed through this reference are what the next
     * save sends.
     */
    public Spread getSprPontos() {
        return sprPontos;
    }

    public Panel getPanel7() {
        return panel7;
    }

    public Label getLabel7() {
        return label7;
    }

    public TextFieldData getTxtDataInicial() {
        return txtDataInicial;
    }

    public TextFieldData getTxtDataFinal() {
        return txtDataFinal;
    }

    public Label getLabel8() {
        return label8;
    }

    
}
