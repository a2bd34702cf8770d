/*
 * Provides a modal Swing screen for viewing and editing each user's parameter values side by side
 * for a range of users. Mostrar turns the chosen login range into user ids and rebuilds the grid
 * with fixed columns, one editable column per user and a hidden column holding each row's
 * Parametro. It then fills one row per catalogue code, in sorted order, and adds numbered rows for
 * array parameters. Copiar copies one origin user's column into every listed user's column. Gravar
 * turns the grid into one record per user and row and hands them to CAS0201P3BO on a worker
 * thread. Mostrar must run first, because the column layout and aa30sEnvolvidos it builds are what
 * Copiar and Gravar read.
 */
package sam.cliente.swing.tarefas.cas;

import br.com.multitec.utils.exceptions.ValidacaoException;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cas.CAS0201P3BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cas.Aa301DAO;
import sam.dao.cas.Aa30DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.util.MultiMap;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa301;
import sam.vo.cgs.Parametro;

public class CAS0201P3 extends TelaProcesso {
    
    /**
     * Maps every code shown in the grid, including the numbered codes made for array parameters,
     * to its row index; a new map is created on each Mostrar.
     */
    private Map<String,Integer> mapParametros;
    /**
     * Binds the initial-login field and its name label to an Aa30 record through the aa30user and
     * aa30nome properties; controleAa30Fim does the same for the final field.
     */
    private ControleDeNavegacao controleAa30Ini;
    private ControleDeNavegacao controleAa30Fim;
    /**
     * Picks the user whose column Copiar reads from; it is not part of the Mostrar range.
     */
    private ControleDeNavegacao controleAa30Origem;
    private Aa30DAO aa30Dao;
    private Aa301DAO aa301Dao;
    
    /**
     * Users that have a column in the grid, in the order their ids were returned; configurarSpread
     * fills it after Mostrar clears it, and Copiar and Gravar loop over it to address columns by
     * login.
     */
    private List<Aa30> aa30sEnvolvidos = new ArrayList<>();

    /**
     * Builds the components right away; data loading waits for windowLoad and the buttons.
     */
    public CAS0201P3(Dialog owner) {
        super(owner);
        super.setTitle("CAS0201P3 - Manutenção de Parâmetros por Usuário");
        super.setModal(true);
        initComponents();
    }

    private void initComponents() {
        pnlUsuario = new Panel();
        nvgAa30Ini = new TextFieldNavegacao();
        nvgAa30Fin = new TextFieldNavegacao();
        label5 = new Label();
        label6 = new Label();
        lblAa30Ini = new Label();
        lblAa30Fin = new Label();
        btlAa30 = new ButtonList();
        panel1 = new Panel();
        scrollPane1 = new ScrollPane();
        sprAa301s = new Spread();
        label2 = new Label();
        pnlEmpresa2 = new Panel();
        btnCopiar = new Button();
        nvgAa30Origem = new TextFieldNavegacao();
        lblAa30Origem = new Label();
        btnMostrar = new Button();
        btnGravar = new Button();

        //======== this ========
        Container contentPane = this.getContentPane();
        // Null layout: every child is placed by the absolute bounds set below, so each panel works
        // out its own preferred size by hand.
        contentPane.setLayout(null);

        //======== pnlUsuario ========
        {
            pnlUsuario.setBorder(new TitledBorder(null, "Usuários", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            pnlUsuario.setLayout(null);

            //---- nvgAa30Ini ----
            nvgAa30Ini.setMaxLength(10);
            pnlUsuario.add(nvgAa30Ini);
            nvgAa30Ini.setBounds(40, 18, 95, 20);

            //---- nvgAa30Fin ----
            nvgAa30Fin.setMaxLength(10);
            pnlUsuario.add(nvgAa30Fin);
            nvgAa30Fin.setBounds(40, 42, 95, 20);

            //---- label5 ----
            label5.setText("Inicial");
            pnlUsuario.add(label5);
            label5.setBounds(new Rectangle(new Point(8, 24), label5.getPreferredSize()));

            //---- label6 ----
            label6.setText("Final");
            pnlUsuario.add(label6);
            label6.setBounds(new Rectangle(new Point(8, 48), label6.getPreferredSize()));

            //---- lblAa30Ini ----
            lblAa30Ini.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlUsuario.add(lblAa30Ini);
            lblAa30Ini.setBounds(136, 18, 261, 20);

            //---- lblAa30Fin ----
            lblAa30Fin.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlUsuario.add(lblAa30Fin);
            lblAa30Fin.setBounds(136, 42, 261, 20);

            //---- btlAa30 ----
            pnlUsuario.add(btlAa30);
            btlAa30.setBounds(400, 23, 40, 33);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The preferred size is the farthest right and bottom edge of any child plus the
                // right and bottom insets; for example btlAa30 ends at 400 + 40 = 440, so the
                // width is at least 440 plus insets.right.
                for(int i = 0; i < pnlUsuario.getComponentCount(); i++) {
                    Rectangle bounds = pnlUsuario.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlUsuario.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlUsuario.setMinimumSize(preferredSize);
                pnlUsuario.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlUsuario);
        pnlUsuario.setBounds(0, 0, 446, 70);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Par\u00e2metros", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //======== scrollPane1 ========
            {

                //---- sprAa301s ----
                sprAa301s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane1.setViewportView(sprAa301s);
            }
            panel1.add(scrollPane1);
            scrollPane1.setBounds(7, 16, 978, 575);

            //---- label2 ----
            label2.setText("F7 para retirar parâmetros da lista");
            panel1.add(label2);
            label2.setBounds(new Rectangle(new Point(8, 594), label2.getPreferredSize()));

            {
                // compute preferred size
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
        contentPane.add(panel1);
        panel1.setBounds(0, 75, 989, 615);

        //======== pnlEmpresa2 ========
        {
            pnlEmpresa2.setBorder(new TitledBorder(null, "Origem", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            pnlEmpresa2.setLayout(null);

            //---- btnCopiar ----
            btnCopiar.setText("Copiar");
            btnCopiar.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnCopiarActionPerformed(e);
                }
            });
            pnlEmpresa2.add(btnCopiar);
            btnCopiar.setBounds(195, 42, 87, 23);

            //---- nvgAa30Origem ----
            nvgAa30Origem.setMaxLength(10);
            pnlEmpresa2.add(nvgAa30Origem);
            nvgAa30Origem.setBounds(6, 19, 95, 20);

            //---- lblAa30Origem ----
            lblAa30Origem.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlEmpresa2.add(lblAa30Origem);
            lblAa30Origem.setBounds(102, 19, 180, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlEmpresa2.getComponentCount(); i++) {
                    Rectangle bounds = pnlEmpresa2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlEmpresa2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlEmpresa2.setMinimumSize(preferredSize);
                pnlEmpresa2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlEmpresa2);
        pnlEmpresa2.setBounds(579, 0, 287, 70);

        //---- btnMostrar ----
        btnMostrar.setText("Mostrar");
        btnMostrar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnMostrarActionPerformed(e);
            }
        });
        contentPane.add(btnMostrar);
        btnMostrar.setBounds(459, 41, 108, 29);

        //---- btnGravar ----
        btnGravar.setText("Gravar");
        btnGravar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnGravarActionPerformed(e);
            }
        });
        contentPane.add(btnGravar);
        btnGravar.setBounds(879, 41, 108, 29);

        {
            // compute preferred size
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
        // pack applies the preferred size computed above before the dialog is centred on its
        // owner.
        pack();
        setLocationRelativeTo(getOwner());

        // The DAOs are fetched once here and reused by every button handler.
        aa30Dao = RootDAO.factory.getAa30DAO();
        aa301Dao = RootDAO.factory.getAa301DAO();
        
        controleAa30Ini = new ControleDeNavegacao(Aa30.class);
        controleAa30Ini.adicionaComponente(nvgAa30Ini, "aa30user");
        controleAa30Ini.adicionaComponente(lblAa30Ini, "aa30nome");

        controleAa30Fim = new ControleDeNavegacao(Aa30.class);
        controleAa30Fim.adicionaComponente(nvgAa30Fin, "aa30user");
        controleAa30Fim.adicionaComponente(lblAa30Fin, "aa30nome");
        
        // The button list works on both range controls; Mostrar later asks it for the where clause
        // built from the initial and final logins.
        btlAa30.configurarButtonList(this, "Usuário", 
                new String[] {"aa30user;Login", "aa30nome;Nome"}, 
                controleAa30Ini, controleAa30Fim);

        controleAa30Origem = new ControleDeNavegacao(Aa30.class);
        controleAa30Origem.adicionaComponente(nvgAa30Origem, "aa30user");
        controleAa30Origem.adicionaComponente(lblAa30Origem, "aa30nome");
        
        // Only Código and Descrição exist at first, so the empty grid has headers;
        // configurarSpread drops these and rebuilds the full layout on each Mostrar.
        sprAa301s.adicionaColuna(new ColunaString(30)
                .setNome("Código")
                .setLarguraTexto(18)
                .setEditavel(false));
        
        sprAa301s.adicionaColuna(new ColunaString()
                .setNome("Descrição")
                .setLarguraTexto(50)
                .setEditavel(false));
        
        // Rows come only from the parameter catalogue, so the user cannot insert any; with sorting
        // off, row indices stay as assigned and match those kept in mapParametros.
        sprAa301s.setPermiteInclusao(false);
        sprAa301s.setPermiteOrdenacao(false);
        sprAa301s.configuraSpread();
        
        super.setComponenteFocoInicial(nvgAa30Ini);
        super.setFocusOrder(
                nvgAa30Ini, nvgAa30Fin, btnMostrar,
                nvgAa30Origem, btnCopiar,
                sprAa301s,
                btnGravar);
    }

    @Override
    protected void windowLoad() {
        try {
            // Copiar stays disabled until a Mostrar finds more than one user.
            this.btnCopiar.setHabilitado(false);
            
            ControleDeNavegacao.inicialFinal(controleAa30Ini, controleAa30Fim);
        } catch(Exception e) {
            // A load failure reports the error and closes the dialog.
            TelaErro.trataErro(e, "Erro ao carregar tela.");
            super.dispose();
        }
    }
    
    private void btnMostrarActionPerformed(ActionEvent e) {
        try {
            // Resets all per-display state first; without clearing aa30sEnvolvidos, users from an
            // earlier Mostrar would remain and Copiar or Gravar would address columns that no
            // longer exist.
            this.mapParametros = new HashMap<>();
            this.sprAa301s.apagarSpread();
            this.aa30sEnvolvidos.clear();
            
            List<Long> idsUsuarios = this.aa30Dao.findIdsByUsers(this.btlAa30.getWhereInicialFinal());
            
            // A null or empty result shows a notice and stops, leaving the grid empty.
            if((idsUsuarios == null) || (idsUsuarios.size() == 0)) {
                Mensagem.exibirMensagem("Necessário informar ao menos um usuário.", TipoMensagem.INFORMATION);
                return;
            }
            
            // Columns must exist before the loop below, because every setValueAt addresses a
            // column by name, including the per-user columns named by login.
            this.configurarSpread(idsUsuarios);
            
            int linhas = 0;
            
            // The TreeSet sorts the catalogue codes as strings, so row order does not depend on
            // the map's iteration order.
            TreeSet<String> codigos = new TreeSet<>();
            codigos.addAll(Aa301.parametros.keySet());
            
            for(String codigo : codigos) {
                Parametro parametro = (Parametro) Aa301.parametros.get(codigo);
                
                this.sprAa301s.addRow();
                this.sprAa301s.setValueAt(codigo, linhas, "Código");
                this.sprAa301s.setValueAt(parametro.getDescricao(), linhas, "Descrição");
                this.sprAa301s.setValueAt(parametro.getTipo(), linhas, "Tipo");
                this.sprAa301s.setValueAt(parametro.getIntervaloInicial() + " a " + parametro.getIntervaloFinal(), linhas, "Intervalo");
                
                // The code cell is painted red when the parameter is both required and must have
                // content.
                if(parametro.isRequerido() && parametro.isConteudoObrigatorio()) {
                    this.sprAa301s.setCellColor(linhas, "Código", null, Color.RED);
                }
                
                // One query per code; each returned record puts its content in the column named by
                // its user's login, so users without a record keep an empty cell.
                List<Aa301> aa301s = (List<Aa301>) (List) this.aa301Dao.findConteudoByUsuariosAndParametros(codigo, idsUsuarios);
                
                for(Aa301 aa301 : aa301s) {
                    this.sprAa301s.setValueAt(aa301.getAa301conteudo(), linhas, aa301.getAa30().getAa30user());
                }
                
                // The Parametro object is kept in the hidden column so Gravar can send it with
                // each row's content.
                this.sprAa301s.setValueAt(parametro, linhas, "Parametro");
                this.mapParametros.put(codigo, linhas);
                
                linhas++;
                
                // A positive array size means the row above stands for index 0 and rows for
                // indices 1 to size - 1 follow; sizes of 0 or 1 add nothing.
                int tamanho = parametro.getTamArray();
                
                if(tamanho > 0) {
                    // The largest index sets the digit count; for example size 12 gives "11", so
                    // indices are formatted with at least two digits.
                    String strTam = (tamanho - 1) + "";
                    NumberFormat nf = NumberFormat.getIntegerInstance();
                    nf.setMinimumIntegerDigits(strTam.length());
                    
                    for(int indice = 1; indice < tamanho; indice++) {
                        // The trailing digits of the base code are replaced by the padded index;
                        // with size 12, base "XY00" becomes "XY01" through "XY11". A code shorter
                        // than the digit count makes substring throw, which the catch below
                        // reports.
                        String novoCodigo = codigo.substring(0, codigo.length() - strTam.length()) + nf.format(indice);
                        
                        this.sprAa301s.addRow();
                        this.sprAa301s.setValueAt(novoCodigo, linhas, "Código");
                        this.sprAa301s.setValueAt(parametro.getDescricao(), linhas, "Descrição");
                        this.sprAa301s.setValueAt(parametro.getTipo(), linhas, "Tipo");
                        this.sprAa301s.setValueAt(parametro.getIntervaloInicial() + " a " + parametro.getIntervaloFinal(), linhas, "Intervalo");
                        this.sprAa301s.setValueAt(parametro, linhas, "Parametro");
                        
                        if(parametro.isRequerido() && parametro.isConteudoObrigatorio()) {
                            this.sprAa301s.setCellColor(linhas, "Código", null, Color.RED);
                        }
                        
                        this.mapParametros.put(novoCodigo, linhas);
                        
                        linhas++;
                    }
                }
            }
        } catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao exibir parâmetros.");
        }
    }

    private void btnCopiarActionPerformed(ActionEvent e) {
        try {
            // Nothing happens when no origin user is selected.
            Aa30 aa30Origem = (Aa30) this.controleAa30Origem.getObjeto();
            
            if(aa30Origem == null) {
                return;
            }
            
            String userOrigem = aa30Origem.getAa30user();
            
            // For each row, the origin user's value is read and written into every listed user's
            // column, including the origin's own column when it is in the range.
            for(int indice = 0; indice < this.sprAa301s.getRowCount(); indice++) {
                String conteudo = this.sprAa301s.getValorString(indice, userOrigem);
                
                for(Aa30 aa30 :  this.aa30sEnvolvidos) {
                    this.sprAa301s.setValueAt(conteudo, indice, aa30.getAa30user());
                }
            }
        } catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao copiar parâmetros.");
        }
    }

    private void btnGravarActionPerformed(ActionEvent e) {
        try {
            // Only an explicit No cancels; the grid is left as it is.
            if(Mensagem.exibirMensagem("Confirma alteração dos parâmetros informados?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }
            
            // The records are built and saved inside the worker thread's execucao, while the
            // "Aguarde..." message is shown.
            MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", false) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Holds one record per user and grid row, grouped by user; for example 3 users
                    // and 40 rows give 120 records, with records 0 to 39 belonging to the first
                    // user.
                    MultiMap parametros = new MultiMap("idUsuario, Codigo, Conteudo, Parametro");
                    int linhaDestino = 0;
                    
                    for(Aa30 aa30 : aa30sEnvolvidos) {
                        for(int indice = 0; indice < sprAa301s.getRowCount(); indice++) {
                            // The cell is read as a string from the column named by this user's
                            // login, which configurarSpread created.
                            String conteudo = sprAa301s.getValorString(indice, aa30.getAa30user());
                            
                            parametros.addRow();
                            parametros.setValueAt(aa30.getAa30id(), linhaDestino, "idUsuario");
                            parametros.setValueAt(sprAa301s.getValorString(indice, "Código"), linhaDestino, "Codigo");
                            parametros.setValueAt(conteudo, linhaDestino, "Conteudo");
                            // Code and Parametro come from the same row, so each record carries
                            // the definition that matches its code, including the numbered array
                            // codes.
                            parametros.setValueAt(sprAa301s.getValueAt(indice, "Parametro"), linhaDestino, "Parametro");
                            
                            linhaDestino++;
                        }
                    }
                    
                    CAS0201P3BO bo = new CAS0201P3BO();
                    // Gives the business object this thread's control before alterarParametros
                    // runs.
                    bo.setControleThread(this.getControleThread());
                    bo.alterarParametros(parametros);
                    
                    return true;
                }
            };
            
            // On success the grid is emptied, so Mostrar must run again before more edits.
            if(thread.iniciaExecucao()) {
                Mensagem.exibirMensagem("Parâmetros gerais alterados com sucesso.");
                this.sprAa301s.apagarSpread();
            }
        } catch(ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao alterar parâmetros gerais.");
        }
    }
    
    /**
     * Drops every column and rebuilds the layout: four read-only description columns, one editable
     * 300-character column per user named by login, and a hidden column for the Parametro object.
     * Column names are the keys that the fill, copy and save code use to address cells.
     */
    private void configurarSpread(List<Long> idsUsuarios) {
        this.sprAa301s.removeAllColumns();
        
        this.sprAa301s.adicionaColuna(new ColunaString(30)
                .setNome("Código")
                .setLarguraTexto(18)
                .setEditavel(false));
        
        this.sprAa301s.adicionaColuna(new ColunaString()
                .setNome("Descrição")
                .setLarguraTexto(50)
                .setEditavel(false));
        
        // The type column is read-only; Mostrar fills it with each parameter's getTipo value.
        this.sprAa301s.adicionaColuna(new ColunaComboBox(new Object[] {"0-Alfanumérico", "1-Numérico", "2-Data", "3-Hora"}, true, 1)
                .setNome("Tipo")
                .setLarguraTexto(15)
                .setEditavel(false));
        
        this.sprAa301s.adicionaColuna(new ColunaString()
                .setNome("Intervalo")
                .setLarguraTexto(10)
                .setEditavel(false));
        
        for(Long idUsuario : idsUsuarios) {
            // Loads each user one at a time, so aa30sEnvolvidos and the user columns follow the
            // order of idsUsuarios.
            Aa30 aa30 = this.aa30Dao.get(idUsuario);
            
            this.aa30sEnvolvidos.add(aa30);
            
            this.sprAa301s.adicionaColuna(new ColunaString(300)
                    .setNome(aa30.getAa30user())
                    .setLarguraTexto(20));
        }
        
        // Hidden column that keeps each row's Parametro object for Gravar.
        this.sprAa301s.adicionaColuna(new ColunaInstancia().setNome("Parametro").setVisivel(false));
 
        this.sprAa301s.configuraSpread();
        // Copying only makes sense between columns, so Copiar is enabled only when there are at
        // least two users.
        this.btnCopiar.setHabilitado(idsUsuarios.size() > 1);
    }
    
    // <editor-fold desc="Getters">
    public Panel getPnlUsuario() {
        return this.pnlUsuario;
    }
    
    public TextFieldNavegacao getNvgAa30Ini() {
        return this.nvgAa30Ini;
    }
    
    public ControleDeNavegacao getControleAa30Ini() {
        return this.controleAa30Ini;
    }
    
    public ControleDeNavegacao getControleAa30Fim() {
        return this.controleAa30Fim;
    }
    
    public TextFieldNavegacao getNvgAa30Fin() {
        return this.nvgAa30Fin;
    }
    
    public Label getLabel5() {
        return this.label5;
    }
    
    public Label getLabel6() {
        return this.label6;
    }
    
    public Label getLblAa30Ini() {
        return this.lblAa30Ini;
    }
    
    public Label getLblAa30Fin() {
        return this.lblAa30Fin;
    }
    
    public ButtonList getBtlAa30() {
        return this.btlAa30;
    }
    
    public Panel getPanel1() {
        return this.panel1;
    }
    
    public ScrollPane getScrollPane1() {
        return this.scrollPane1;
    }
    
    public Spread getSprAa301s() {
        return this.sprAa301s;
    }
    
    public Label getLabel2() {
        return this.label2;
    }
    
    public Panel getPnlEmpresa2() {
        return this.pnlEmpresa2;
    }
    
    public TextFieldNavegacao getNvgAa30Origem() {
        return this.nvgAa30Origem;
    }
    
    public Label getLblAa30Origem() {
        return this.lblAa30Origem;
    }
    
    public ControleDeNavegacao getControleAa30Origem() {
        return this.controleAa30Origem;
    }
    
    public Button getBtnCopiar() {
        return this.btnCopiar;
    }
    
    public Button getBtnMostrar() {
        return this.btnMostrar;
    }
    
    public Button getBtnGravar() {
        return this.btnGravar;
    }
    // </editor-fold>

    private Panel pnlUsuario;
    private TextFieldNavegacao nvgAa30Ini;
    private TextFieldNavegacao nvgAa30Fin;
    private Label label5;
    private Label label6;
    private Label lblAa30Ini;
    private Label lblAa30Fin;
    private ButtonList btlAa30;
    private Panel panel1;
    private ScrollPane scrollPane1;
    /**
     * Grid whose columns are rebuilt by configurarSpread on each Mostrar.
     */
    private Spread sprAa301s;
    private Label label2;
    private Panel pnlEmpresa2;
    private Button btnCopiar;
    private TextFieldNavegacao nvgAa30Origem;
    private Label lblAa30Origem;
    private Button btnMostrar;
    private Button btnGravar;
}
