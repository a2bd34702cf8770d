/*
 * Lets the user pick a compiled JasperReports .jasper file and run it as a custom listing. The
 * file comes either from the combo, filled when the window opens with the .jasper files in the
 * directory named by the PathRelCustom parameter, or from the file field. Loading a report shows
 * its main query in the read-only SQL area and builds one grid row per usable prompting parameter.
 * Executing reads the grid, turns each value into SQL literal text through TipoParametro, and
 * substitutes it into the query's $P{name} placeholders. The file, the parameter map and the final
 * SQL then go to the business object, and the result opens in a viewer. arquivoSelecionado is the
 * shared state: both selection paths clear it first, and only a completed load sets it.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FilenameFilter;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ReportViewManager;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.listners.FileChooserEvent;
import sam.cliente.swing.kernel.componentes.listners.FileChooserListner;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.ReportView;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.util.StringToken;
import sam.vo.ListItem;

/**
 * Swing dialog for the CAS0302 process. Its widgets, the grid columns and the chooser listener are
 * all wired in initComponents, which the constructor calls after setting the title.
 */
public class CAS0302Temp extends TelaProcesso {
    private Label label1;
    private ComboBox cmbListagens;
    private ScrollPane scrollPane1;
    private TextArea txaSQL;
    private Button btnExecutar;
    private ScrollPane scrollPane3;
    private Spread sprParametrosRelatorio;
    private Label label2;
    private Label label3;
    private TextFieldArquivo txtArquivo;
    /**
     * Report file whose query and parameters are currently loaded on screen. While it is null, the
     * execute button only shows a warning.
     */
    private File arquivoSelecionado = null;

    public CAS0302Temp(Dialog owner) {
        super(owner);
        setTitle("CAS0302 - Executar Relatório Customizado");
        initComponents();
    }

    protected void initComponents() {
        label1 = new Label();
        cmbListagens = new ComboBox();
        scrollPane1 = new ScrollPane();
        txaSQL = new TextArea();
        btnExecutar = new Button();
        scrollPane3 = new ScrollPane();
        sprParametrosRelatorio = new Spread();
        label2 = new Label();
        label3 = new Label();
        txtArquivo = new TextFieldArquivo();

        //======== this ========
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent e) {
                thisWindowOpened(e);
            }
        });
        Container contentPane = getContentPane();
        // With a null layout every child is placed by the absolute setBounds calls below, so the
        // container has no preferred size of its own.
        contentPane.setLayout(null);

        //---- label1 ----
        label1.setText("Selecione um relatório da lista");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(4, 6), label1.getPreferredSize()));

        //---- cmbListagens ----
        cmbListagens.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                cmbListagensItemStateChanged(e);
            }
        });
        contentPane.add(cmbListagens);
        cmbListagens.setBounds(155, 3, 591, cmbListagens.getPreferredSize().height);

        //======== scrollPane1 ========
        {
            scrollPane1.setBorder(new TitledBorder("Consulta (SQL) do Relatório"));

            //---- txaSQL ----
            txaSQL.setEditable(false);
            scrollPane1.setViewportView(txaSQL);
        }
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(4, 56, 1000, 255);

        //---- btnExecutar ----
        btnExecutar.setText("Executar Listagem");
        btnExecutar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnExecutarActionPerformed(e);
            }
        });
        contentPane.add(btnExecutar);
        btnExecutar.setBounds(new Rectangle(new Point(904, 616), btnExecutar.getPreferredSize()));

        //======== scrollPane3 ========
        {
            scrollPane3.setBorder(new TitledBorder("Parâmetros do Relatório"));
            scrollPane3.setViewportView(sprParametrosRelatorio);
        }
        contentPane.add(scrollPane3);
        scrollPane3.setBounds(4, 311, 999, 302);

        //---- label2 ----
        label2.setText("Informe um arquivo .jasper");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(4, 36), label2.getPreferredSize()));

        //---- label3 ----
        label3.setText("ou");
        contentPane.add(label3);
        label3.setBounds(new Rectangle(new Point(69, 20), label3.getPreferredSize()));
        contentPane.add(txtArquivo);
        txtArquivo.setBounds(155, 31, 591, txtArquivo.getPreferredSize().height);

        { // compute preferred size
            // Builds the preferred size as the far edge of the union of child bounds. For example,
            // scrollPane1 at x 4 with width 1000 makes the width at least 1004, and btnExecutar at
            // y 616 plus its height sets the bottom. pack then has a real size to use.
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
        // pack must run after the preferred size above is set, and centering on the owner relies
        // on the packed size.
        pack();
        setLocationRelativeTo(getOwner());

        //---- configurar sprParametrosRelatorio
        //Adicionar Colunas
        sprParametrosRelatorio.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false));
        sprParametrosRelatorio.adicionaColuna(new ColunaString().setNome("Tipo").setLarguraTexto(16).setEditavel(false));
        sprParametrosRelatorio.adicionaColuna(new ColunaString().setNome("Valor").setLarguraTexto(40));
        sprParametrosRelatorio.adicionaColuna(new ColunaString().setNome("Nome").setVisivel(false));
        sprParametrosRelatorio.adicionaColuna(new ColunaObject().setNome("TipoParam").setVisivel(false));

        // Columns must be added before configuraSpread. Row insertion and deletion are then
        // disabled, because rows come only from the loaded report's parameters.
        sprParametrosRelatorio.configuraSpread();
        sprParametrosRelatorio.setPermiteExclusao(false);
        sprParametrosRelatorio.setPermiteInclusao(false);

        setFocusOrder(cmbListagens, sprParametrosRelatorio, btnExecutar);

        //---- fim da configuração
        cmbListagens.addItem(null);

        // Limits the file chooser to .jasper files. Its close event drives
        // txtArquivoFileChooserClosed.
        txtArquivo.setExtensoesPermitidas(new String[]{"jasper"});
        txtArquivo.setDescricao("Arquivos de relatório (*.jasper)");
        txtArquivo.addFileChooserListner(new FileChooserListner() {
            @Override
            public void fileChooserClosed(FileChooserEvent event) {
                txtArquivoFileChooserClosed(event);
            }
        });
    }

    /**
     * Runs when the window opens and fills the combo. A missing parameter or directory only warns
     * and leaves the combo with its empty entry. Any exception, including one .jasper file that
     * fails to load, reports the error and disposes the whole window.
     */
    private void thisWindowOpened(WindowEvent e) {
        try {
            // Busca o caminho dos relatórios customizados no parâmetro PathRelCustom do sistema CAS
            String path = RootDAO.factory.getAb01DAO().findOneStringByCcp("PathRelCustom", "CAS");
            if (path == null) {
                Mensagem.exibirMensagem("O parâmetro PathRelCustom não foi informado " +
                        "com o diretório onde os relatórios customizados estão localizados", TipoMensagem.WARNING);
            } else {
                // Verifica se o diretório existe
                File diretorio = new File(path);
                if (!diretorio.exists()) {
                    Mensagem.exibirMensagem("O diretório dos relatórios customizados, " +
                            "informado no parâmetro PathRelCustom, não foi encontrado", TipoMensagem.WARNING);
                } else {
                    // Procura por arquivos .jasper no diretório
                    File[] arquivos = diretorio.listFiles(new FilenameFilter() {

                        @Override
                        public boolean accept(File dir, String name) {
                            // Case-insensitive extension match, so "Vendas.Jasper" and
                            // "vendas.jasper" are both listed.
                            if (name.toUpperCase().endsWith(".JASPER")) {
                                return true;
                            }
                            return false;
                        }
                    });

                    //Se a listagem do diretório foi obtida, carrega a lista
                    if (arquivos != null) {
                        // Each file is deserialized completely just to read the report name shown
                        // in the combo. The File itself is kept as the item id, which the combo
                        // handler later casts back.
                        for (File arquivo : arquivos) {
                            //Carrega o relatório desenhado
                            JasperReport report = (JasperReport) JRLoader.loadObject(arquivo);
                            //Adiciona na lista de relatórios
                            cmbListagens.addItem(new ListItem(arquivo, report.getName()));
                        }
                    }
                }
            }
        } catch (Exception e1) {
            // Disposing here means a listing that cannot be read makes the whole screen unusable,
            // not just that entry.
            TelaErro.trataErro(e1, "Erro ao carregar listagens personalizadas");
            this.dispose();
        }
    }

    private void cmbListagensItemStateChanged(ItemEvent e) {
        try {
            // Events other than SELECTED are ignored, so the reset below runs only for the newly
            // selected item.
            if (e.getStateChange() != ItemEvent.SELECTED) {
                return;
            }
            // Limpa os campos
            arquivoSelecionado = null;
            // The typed path is cleared so the field and the combo never point at different
            // reports at the same time.
            txtArquivo.setText("");
            txaSQL.setText("");
            sprParametrosRelatorio.apagarSpread();

            //Busca o arquivo do relatório selecionado
            if (cmbListagens.getSelectedItem() != null) {
                File arquivo = (File) ((ListItem) cmbListagens.getSelectedItem()).getItemId();
                carregarDadosRelatorio(arquivo);
            }
        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao selecionar Listagem Personalizada");
        }
    }

    private void txtArquivoFileChooserClosed(FileChooserEvent e) {
        // Cleared before the chooser state is checked, so even after a cancel the previously
        // loaded report cannot be executed until another load succeeds.
        arquivoSelecionado = null;
        // Se o usuario confirmou a seleção do arquivo
        if (e.getFileChooserState() == 0) {
            try {
                // Desmarca o arquivo selecionado na comboBox
                if (txtArquivo.getText().length() > 0) {
                    // Moves the combo back to the empty entry so it no longer shows a listed
                    // report while a typed file is in use.
                    cmbListagens.setSelectedIndex(0);
                }

                //Se o arquivo informado existe, carrega, senão dá uma mensagem
                File arquivoInformado = new File(txtArquivo.getText());
                // A path typed into the field may not exist. In that case the field is emptied and
                // focused again, and arquivoSelecionado stays null.
                if (arquivoInformado.exists()) {
                    carregarDadosRelatorio(arquivoInformado);
                } else {
                    Mensagem.exibirMensagem("O arquivo informado: " + txtArquivo.getText() + " não foi encontrado", TipoMensagem.WARNING);
                    txtArquivo.setText("");
                    txtArquivo.requestFocus();
                }
            } catch (Exception e1) {
                TelaErro.trataErro(e1, "Erro ao carregar Listagem Personalizada informada");
            }
        }
    }

    /**
     * Runs the loaded report. If no report has been loaded it warns and returns early. The finally
     * block still queues the cursor reset on that path.
     */
    private void btnExecutarActionPerformed(ActionEvent e) {
        try {
            /*Verifica o arquivo do relatório foi selecionado*/
            if (arquivoSelecionado == null) {
                Mensagem.exibirMensagem("Selecione ou informe um relatório para a execução", TipoMensagem.WARNING);
                return;
            }

            //Seta o cursor da tela para Wait para simbolizar o processamento
            this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            // The file is checked again because it may have been removed after it was loaded.
            File arquivo = arquivoSelecionado;
            //Verifica se o arquivo existe
            if (arquivo.exists()) {
                // The map is built first because getSQL substitutes its already formatted values.
                // A bad number in a numeric parameter throws NumberFormatException here, before
                // anything is sent for execution.
                Map parametros = getParametros();
                //O relatorio eh gerado.
                JasperPrint report = ProcessoMultitec.factory.getCAS0302BO().getRelatorioCustomizado(arquivo, parametros, getSQL(parametros));
                // An empty print counts as no records found and opens no viewer.
                if (report.getPages().size() == 0) {
                    Mensagem.exibirMensagem("Não foram encontrados registros para exibição.");
                } else {
                    //Visualiza do relatório.
                    ReportViewManager viewManager = new ReportViewManager(report, null);
                    ReportView view = new ReportView(viewManager, "Listagem customizada");
                    view.setResizable(true);
                    view.setVisible(true);
                }
            } else {
                Mensagem.exibirMensagem("O arquivo da Listagem Personalizada não foi encontrado", TipoMensagem.WARNING);
            }
        } catch (SQLException sql) {
            TelaErro.trataErro(sql, "Erro ao executar a consulta da listagem personalizada\nCausa: " + sql.getMessage());
        } catch (NumberFormatException nfe) {
            Mensagem.exibirMensagem(nfe.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao executar listagens personalizadas");
            this.dispose();
        } finally {
            // Volta o cursor ao normal
            SwingUtilities.invokeLater(new Runnable() {

                @Override
                public void run() {
                    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }
            });
        }
    }

    /**
     * Loads the report, rebuilds the parameter grid and shows the query. It sets
     * arquivoSelecionado only at the end, so an exception part-way leaves the selection as the
     * caller set it, which is null in both callers. Errors propagate to the caller's handler.
     */
    private void carregarDadosRelatorio(File arquivo) throws Exception {
        // Se o arquivo existir
        if (arquivo.exists()) {
            // carrega o arquivo
            JasperReport report = (JasperReport) JRLoader.loadObject(arquivo);
            // Recupera os parametros
            JRParameter parametros[] = report.getParameters();
            // Clears the grid again because the chooser path reaches here without the combo
            // handler's reset.
            sprParametrosRelatorio.apagarSpread();
            for (JRParameter p : parametros) {
                //somente parâmetros que se caracterizam como dados e nao variaveis do relatorio
                if (p.isForPrompting()) {
                    Object valor = null;
                    TipoParametro tipo;
                    try {
                        // Any exception while interpreting the default expression, such as a
                        // length other than four, skips the parameter instead of aborting the
                        // load.
                        tipo = new TipoParametro(p);
                    } catch (Exception e) {
                        // Não é um parâmetro válido conforme o padrão
                        continue;
                    }

                    //Adiciona o parametro no spread
                    sprParametrosRelatorio.addRow();
                    // Each setValueAt targets the row just appended, at index getRowCount() - 1.
                    sprParametrosRelatorio.setValueAt(p.getName(), sprParametrosRelatorio.getRowCount() - 1, "Nome");
                    // An empty or missing description falls back to the parameter name, so the
                    // Descrição column is never blank.
                    sprParametrosRelatorio.setValueAt(p.getDescription() == null || p.getDescription().length() == 0 ? p.getName() : p.getDescription(), sprParametrosRelatorio.getRowCount() - 1, "Descrição");
                    sprParametrosRelatorio.setValueAt(tipo.getTexto(), sprParametrosRelatorio.getRowCount() - 1, "Tipo");
                    sprParametrosRelatorio.setValueAt(p.getName(), sprParametrosRelatorio.getRowCount() - 1, "Nome");
                    // The parsed TipoParametro is kept in the hidden column, so getParametros can
                    // format the typed value without reparsing the report.
                    sprParametrosRelatorio.setValueAt(tipo, sprParametrosRelatorio.getRowCount() - 1, "TipoParam");
                }
            }
            //Carrega a consulta
            txaSQL.setText(report.getMainDataset().getQuery().getText());

            //Coloca o arquivo como sendo o selecionado
            this.arquivoSelecionado = arquivo;
        } else {
            Mensagem.exibirMensagem("O arquivo da Listagem Personalizada não foi encontrado", TipoMensagem.WARNING);
        }
    }

    //Retorna um mapa de parâmetros para a consulta
    private Map getParametros() {
        // Keys come from the hidden Nome column. Values are already SQL-formatted by each row's
        // TipoParametro, and an empty value passes through parseParametro unchanged.
        Map parametros = new HashMap();
        for (int i = 0; i < sprParametrosRelatorio.getRowCount(); i++) {
            String valorTexto = sprParametrosRelatorio.getValorString(i, "Valor");
            // May throw NumberFormatException for numeric parameters. The exception is not caught
            // here, so btnExecutarActionPerformed can show it as a warning.
            String valor = ((TipoParametro) sprParametrosRelatorio.getValueAt(i, "TipoParam")).parseParametro(valorTexto);
            parametros.put(sprParametrosRelatorio.getValorString(i, "Nome"), valor);
        }

        return parametros;
    }

    //Retorna o sql com os parâmetros substituidos pelos valores reais
    private String getSQL(Map<String, String> parametros) {
        // Plain text replacement of each $P{name}. A null or empty value becomes NULL. For
        // example, a numeric list "1,2" turns "id IN ($P{ids})" into "id IN (1,2)". Placeholders
        // for parameters that have no grid row are left untouched.
        String sql = txaSQL.getText();
        Set<String> set = parametros.keySet();
        for (String p : set) {
            String valor = parametros.get(p);
            sql = sql.replace("$P{" + p + "}", valor == null || valor.length() == 0 ? "NULL" : valor);
        }
        return sql;
    }

    /**
     * Reads a parameter's kind from the text of its default value expression. Character 1 marks a
     * list and character 2 marks the data type.
     */
    private class TipoParametro {
        //Tipo do parametro
        private String tipo;
        //Determina se o parâmetro é uma lista
        private boolean list;

        //Construtor que interpreta os parametros
        public TipoParametro(JRParameter param) {
            // For example, the expression "LN", written with its quotes, is four characters long.
            // Character 1 is L, so the parameter is a list, and character 2 is N, so it is
            // numeric. "SD" gives a single date.
            String parametro = param.getDefaultValueExpression().getText();
            //A expressão padrão deve ter 4 caracteres, onde:
            // o segundo caractere indica lista (L)
            // o terceiro caractere indica o tipo do dado (N - Número, D - Data, H - Hora, demais - Texto)
            if (parametro.length() != 4)
                throw new RuntimeException();
            String z = String.valueOf(parametro.charAt(1)); //L indica lista
            String n = String.valueOf(parametro.charAt(2)); //N, D, H ou texto

            // Any character outside N, D and H, including lowercase letters, falls back to text.
            // The list check below, however, accepts l or L.
            tipo = "S";
            if ("NDH".contains(n)) {
                tipo = n;
            }

            //Verifica se é uma lista
            list = z.equalsIgnoreCase("L");
        }

        public String getTipo() {
            return tipo;
        }

        public void setTipo(String tipo) {
            this.tipo = tipo;
        }

        public boolean isList() {
            return list;
        }

        public void setList(boolean list) {
            this.list = list;
        }

        //Retorna o texto que define o tipo do parametro
        public String getTexto() {
            // Builds the label for the Tipo column. Any tipo other than S, N or D is labelled
            // Hora. A numeric list, for example, shows "Numérico (Lista, informe os valores
            // separados por virgula)".
            String s = "";
            String tipoTexto;
            if (tipo.equalsIgnoreCase("S")) {
                tipoTexto = "Texto (";
            } else if (tipo.equalsIgnoreCase("N")) {
                tipoTexto = "Numérico (";
            } else if (tipo.equalsIgnoreCase("D")) {
                tipoTexto = "Data (";
            } else {
                tipoTexto = "Hora (";
            }
            if (list) {
                tipoTexto += "Lista, informe os valores separados por virgula)";
            } else {
                tipoTexto += "Valor único)";
            }

            return tipoTexto;
        }

        //Verifica se eh uma lista e formata no padrão correto conforme o informado
        public String parseParametro(String param) {
            //Valor nulo ou vazio é retornado sem alteração
            if (param == null || param.length() == 0) {
                // Returned unchanged, so getSQL later turns it into NULL.
                return param;
            }

            //Caso seja uma lista
            if (list) {
                // Adiciona \' em cada parametro, duplicando aspas internas
                List<String> itens = new StringToken(param, ",").getTexts();
                //Números devem estar conformes
                if (tipo.equalsIgnoreCase("N")) {
                    // Numeric list items are only validated. The input is returned exactly as
                    // typed, so "1, 2,3" goes into the SQL unchanged.
                    for (String item : itens) {
                        validarNumero(item);
                    }
                    return param;
                }
                String listaRetorno = "";
                for (String item : itens) {
                    // Each item is trimmed, its single quotes are doubled, and it is wrapped in
                    // quotes. The items "ab" and " O'X" become 'ab','O''X' once the trailing comma
                    // is dropped.
                    listaRetorno += "'" + item.trim().replace("'", "''") + "',";
                }

                //retorna a lista sem o ultimo virgula
                return listaRetorno.substring(0, listaRetorno.length() - 1);
            } else {
                // Não é números, então precisa de '', duplicando aspas internas
                if (!tipo.equalsIgnoreCase("N")) {
                    // Text, date and hour single values are quoted without trimming and without
                    // format checks. Only numbers are validated.
                    return "'" + param.replace("'", "''") + "'";
                }
                // A single number is validated on its trimmed form but returned as typed, spaces
                // included.
                validarNumero(param);
                return param;
            }
        }

        //Verifica se o valor informado é um número
        private void validarNumero(String valor) {
            try {
                // BigDecimal accepts "1.5" and "-2" but rejects "1,5". A rejection is rethrown
                // with a message that includes the raw value, which the execute button shows as a
                // warning.
                new BigDecimal(valor.trim());
            } catch (NumberFormatException e) {
                throw new NumberFormatException("Valor numérico inválido: " + valor);
            }
        }
    }
}
