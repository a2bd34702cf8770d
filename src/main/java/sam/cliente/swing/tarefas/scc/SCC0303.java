/*
 * Builds a Swing window that proposes standard entries for a range of representatives and a date,
 * then records the ones the user confirms. The user picks an initial and final representative,
 * which are Ab80 rows restricted to ab80rep = 1, and a date. "Gerar" asks Dc10DAO for matching
 * entries and fills the grid with one row each. "Gravar" checks that every row has a
 * representative and a Dc09 entry, asks for confirmation, then runs SCC0303BO.gerarLancamentos on
 * a background thread with the date and a map built from the grid. The four ControleDeNavegacao
 * objects built in initComponents are shared by both buttons to move ids and objects in and out of
 * the grid.
 */
package sam.cliente.swing.tarefas.scc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scc.SCC0303BO;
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
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.scc.Dc10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab80;
import sam.vo.scc.Dc09;
import sam.vo.scc.Dc10;

/**
 * Tela de SCC0303 Gerador de Lançamentos Padrão
 *
 */
public class SCC0303 extends TelaProcesso
{
    private Panel pnlControleAa80;
    private Label labelAb80codigoIni;
    private TextFieldNavegacao nvgAb80RepI;
    private Label labelAb80codigoFin;
    private TextFieldNavegacao nvgAb80RepF;
    private ButtonList btlAb80;
    private Label lblAa80naRepI;
    private Label lblAa80naRepF;
    private Panel panel2;
    private ScrollPane scrollPane2;
    private Spread sprNovos;
    private Label label2;
    private Button btnGerar;
    private Button btnGravar;
    private Label label1;
    private TextFieldData txtData;

    /**
     * The initial and final representative controls fill the two header fields and their name
     * labels; btlAb80 combines them into the range filter used by "Gerar".
     */
    private ControleDeNavegacao controleAb80RepI;
    private ControleDeNavegacao controleAb80RepF;
    /**
     * These two controls work on grid columns rather than on fields. Both handlers use them to
     * write ids into a row and to read back the selected Dc09 or Ab80 object.
     */
    private ControleDeNavegacao controleNvgDc09;
    private ControleDeNavegacao controleNvgAb80;

    private Dc10DAO dc10Dao;

    public SCC0303(Frame frame)
    {
        super(frame);
        setTitle("SCC0303 - Gerador de Lançamentos Padrão");
        initComponents();
    }

    /**
     * Uses absolute positioning, so every component gets explicit bounds. The data access object,
     * the navigation controls and the grid columns are also created here, which the handlers
     * depend on.
     */
    protected void initComponents()
    {
        pnlControleAa80 = new Panel();
        labelAb80codigoIni = new Label();
        nvgAb80RepI = new TextFieldNavegacao();
        labelAb80codigoFin = new Label();
        nvgAb80RepF = new TextFieldNavegacao();
        btlAb80 = new ButtonList();
        lblAa80naRepI = new Label();
        lblAa80naRepF = new Label();
        panel2 = new Panel();
        scrollPane2 = new ScrollPane();
        sprNovos = new Spread();
        label2 = new Label();
        btnGerar = new Button();
        btnGravar = new Button();
        label1 = new Label();
        txtData = new TextFieldData();

        Container contentPane = getContentPane();
        // With a null layout there is no layout manager to size the window. The loops below work
        // out preferred sizes by hand.
        contentPane.setLayout(null);

        //======== pnlControleAa80 ========
        {
            pnlControleAa80.setBorder(new TitledBorder(null, "Representantes", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleAa80.setLayout(null);

            //---- labelAb80codigoIni ----
            labelAb80codigoIni.setText("Inicial");
            pnlControleAa80.add(labelAb80codigoIni);
            labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 24), labelAb80codigoIni.getPreferredSize()));

            //---- nvgAb80RepI ----
            nvgAb80RepI.setMaxLength(10);
            pnlControleAa80.add(nvgAb80RepI);
            nvgAb80RepI.setBounds(38, 18, 99, nvgAb80RepI.getPreferredSize().height);

            //---- labelAb80codigoFin ----
            labelAb80codigoFin.setText("Final");
            pnlControleAa80.add(labelAb80codigoFin);
            labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 48), labelAb80codigoFin.getPreferredSize()));

            //---- nvgAb80RepF ----
            nvgAb80RepF.setMaxLength(10);
            pnlControleAa80.add(nvgAb80RepF);
            nvgAb80RepF.setBounds(38, 42, 99, nvgAb80RepF.getPreferredSize().height);
            pnlControleAa80.add(btlAb80);
            btlAb80.setBounds(355, 25, 38, 29);

            //---- lblAa80naRepI ----
            lblAa80naRepI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa80.add(lblAa80naRepI);
            lblAa80naRepI.setBounds(139, 18, 213, 20);

            //---- lblAa80naRepF ----
            lblAa80naRepF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa80.add(lblAa80naRepF);
            lblAa80naRepF.setBounds(139, 42, 213, 20);

            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Preferred size is the farthest right and bottom edge of any child plus the right and
            // bottom insets. The left and top insets are already part of each child's x and y.
            for(int i = 0; i < pnlControleAa80.getComponentCount(); i++)
            {
                Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlControleAa80.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlControleAa80.setMinimumSize(preferredSize);
            pnlControleAa80.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlControleAa80);
        pnlControleAa80.setBounds(3, 2, 399, 70);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Novos Lançamentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //======== scrollPane2 ========
            {

                //---- sprNovos ----
                scrollPane2.setViewportView(sprNovos);
            }
            panel2.add(scrollPane2);
            scrollPane2.setBounds(5, 15, 986, 422);

            //---- label2 ----
            label2.setText("N\u00e3o ser\u00e1 criado os lan\u00e7amentos com valor zero.");
            panel2.add(label2);
            label2.setBounds(new Rectangle(new Point(7, 437), label2.getPreferredSize()));

            // compute preferred size
            Dimension preferredSize = new Dimension();
            // For example, scrollPane2 at x 5 with width 986 reaches 991, and label2 sets the
            // height from its y of 437 plus its own height. The right and bottom insets are then
            // added.
            for(int i = 0; i < panel2.getComponentCount(); i++)
            {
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
        contentPane.add(panel2);
        panel2.setBounds(3, 75, 997, 455);

        //---- btnGerar ----
        btnGerar.setText("Gerar");
        btnGerar.setMnemonic('G');
        btnGerar.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                btnGerarActionPerformed(e);
            }
        });
        contentPane.add(btnGerar);
        btnGerar.setBounds(511, 44, 98, 26);

        //---- btnGravar ----
        btnGravar.setText("Gravar");
        // 'R' is used because 'G' is already the mnemonic of "Gerar".
        btnGravar.setMnemonic('R');
        btnGravar.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                btnGravarActionPerformed(e);
            }
        });
        contentPane.add(btnGravar);
        btnGravar.setBounds(900, 44, 98, 26);

        //---- label1 ----
        label1.setText("Data");
        contentPane.add(label1);
        label1.setBounds(405, 34, label1.getPreferredSize().width, 14);
        contentPane.add(txtData);
        txtData.setBounds(405, 48, 99, txtData.getPreferredSize().height);

        // compute preferred size
        Dimension preferredSize = new Dimension();
        for(int i = 0; i < contentPane.getComponentCount(); i++)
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
        // pack() has to come after the content pane's preferred size is set, because it sizes the
        // window from that value.
        pack();
        setLocationRelativeTo(getOwner());

        //outros inits
        dc10Dao = RootDAO.factory.getDc10DAO();
        // The representative lookup only offers Ab80 rows with ab80rep = 1, plus the standard
        // filter for the current client/server id. The final field and the grid column use the
        // same clause.
        controleAb80RepI = new ControleDeNavegacao(Ab80.class)
        {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer id)
            {
                return ParametrosWhere.createWhere("ab80rep = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, SCC0303.this.getIdClientServer()));
            }
        };
        controleAb80RepI.adicionaComponente(nvgAb80RepI, "ab80codigo");
        controleAb80RepI.adicionaComponente(lblAa80naRepI, "aa80na");

        controleAb80RepF = new ControleDeNavegacao(Ab80.class)
        {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer id)
            {
                return ParametrosWhere.createWhere("ab80rep = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, SCC0303.this.getIdClientServer()));
            }
        };
        controleAb80RepF.adicionaComponente(nvgAb80RepF, "ab80codigo");
        controleAb80RepF.adicionaComponente(lblAa80naRepF, "aa80na");

        // The button list shows code and abbreviated name, and it is bound to both range controls.
        // Its getWhereInicialFinal() is what "Gerar" passes to the query.
        btlAb80.configurarButtonList(this, "Entidades", new String[]
        {
            "ab80codigo;Código", "aa80na;Nome Abreviado"
        }, controleAb80RepI, controleAb80RepF);

        // Column names here are the keys used later by setValueAt, getValorString, getValorDecimal
        // and editarCelula. Renaming a column means changing those string literals too.
        sprNovos.adicionaColuna(new ColunaNavegacao(new TextFieldString()).setNome("Representante").setLarguraTexto(7));
        sprNovos.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(25));
        sprNovos.adicionaColuna(new ColunaNavegacao(new TextFieldString()).setNome("Lçto").setLarguraTexto(4));
        sprNovos.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(28));
        sprNovos.adicionaColuna(new ColunaString().setNome("Histórico").setLarguraTexto(40));
        sprNovos.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setLarguraTexto(10));
        sprNovos.adicionaColuna(new ColunaInstancia().setNome("Instância"));
        // Rows can only come from "Gerar", because the user cannot append rows to the grid.
        sprNovos.setPermiteInclusao(false);
        sprNovos.configuraSpread();

        controleNvgDc09 = new ControleDeNavegacao(Dc09.class)
        {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer id)
            {
                // The date is read from txtData each time a lookup runs. Changing the date
                // therefore changes which entries are offered: only those whose dc09di is null or
                // later than that date.
                return ParametrosWhere.createWhere("(dc09di IS NULL OR dc09di > :data) " + RootDAO.getWherePadrao("AND", Dc09.class, SCC0303.this.getIdClientServer()), "data", txtData.getValorDate());
            }
        };
        // Binds the Dc09 code to the "Lçto" column and fills "Descrição" from the same selected
        // object.
        controleNvgDc09.adicionaComponente(sprNovos, "dc09codigo", "Lçto", true);
        controleNvgDc09.adicionaComponente(sprNovos, "dc09descr", "Descrição");

        controleNvgAb80 = new ControleDeNavegacao(Ab80.class)
        {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer id)
            {
                return ParametrosWhere.createWhere("ab80rep = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, SCC0303.this.getIdClientServer()));
            }
        };
        // Binds the representative code to the "Representante" column and fills "Nome" from the
        // selected Ab80.
        controleNvgAb80.adicionaComponente(sprNovos, "ab80codigo", "Representante", true);
        controleNvgAb80.adicionaComponente(sprNovos, "aa80na", "Nome");

        txtData.setExibeDefault(true);

        //ORDEM TAB
        super.setComponenteFocoInicial(nvgAb80RepI);
        // Focus moves through the range fields, the date and "Gerar" before reaching the grid and
        // "Gravar".
        super.setFocusOrder(nvgAb80RepI, nvgAb80RepF, txtData, btnGerar, sprNovos, btnGravar);
    }

    // ----------------------------------------------------------------------------------------------//
    // Inicio windowLoad - CASO NECESSARiO INICIALIZAR ALGUM COMPONENTE
    // ----------------------------------------------------------------------------------------------//
    @Override
    protected void windowLoad()
    {
        // Runs when the window loads and hands both range controls to inicialFinal together, as a
        // pair.
        ControleDeNavegacao.inicialFinal(controleAb80RepI, controleAb80RepF);
    }

    // ----------------------------------------------------------------------------------------------//
    // Inicio metodos de tratamento de eventos
    // ----------------------------------------------------------------------------------------------//
    private void btnGerarActionPerformed(ActionEvent e)
    {
        try
        {
            // Clearing first makes the grid's row indexes start at zero. The local row counter
            // below relies on this to match each addRow.
            sprNovos.apagarSpread();
            List<Dc10> lstDCs = dc10Dao.findLctosByRepresentante(btlAb80.getWhereInicialFinal(), txtData.getValorDate());
            int row = 0;
            for (Dc10 dc10 : lstDCs)
            {
                sprNovos.addRow();
                // A Dc10 without a Dc09 or Ab80 still gets a row, with a null id. "Gravar" then
                // refuses to continue until the user picks one in that row.
                controleNvgDc09.setObjetoIdSpread(dc10.getDc09() == null ? null : dc10.getDc09().getDc09id(), row);
                controleNvgAb80.setObjetoIdSpread(dc10.getAb80() == null ? null : dc10.getAb80().getAb80id(), row);

                // The history text is copied from the Dc09 as an editable starting value. What
                // gets recorded is whatever the grid cell holds when "Gravar" runs.
                sprNovos.setValueAt(dc10.getDc09() == null ? null : dc10.getDc09().getDc09historico(), row, "Histórico");
                sprNovos.setValueAt(dc10.getDc10valor(), row, "Valor");
                row++;
            }
        }
        catch (Exception ex)
        {
            TelaErro.trataErro(ex, "Erro ao gerar datas.");
        }
    }

    /**
     * Validates on the event thread before any background work, then builds the map and calls the
     * business object in the worker thread.
     */
    private void btnGravarActionPerformed(ActionEvent e)
    {
        try
        {

            //Verifico se todos os representantes e lçtos foram selecionados
            for (int row = 0; row < sprNovos.getRowCount(); row++)
            {
                if (controleNvgAb80.getObjetoInSpread(row) == null)
                {
                    Mensagem.exibirMensagem("Necessário informar o representante.", TipoMensagem.INFORMATION);
                    sprNovos.editarCelula(row, "Representante");
                    return;
                }
                if (controleNvgDc09.getObjetoInSpread(row) == null)
                {
                    Mensagem.exibirMensagem("Necessário informar o lançamento padrão.", TipoMensagem.INFORMATION);
                    sprNovos.editarCelula(row, "Lçto");
                    return;
                }
            }

            // Only an explicit "No" cancels here; any other answer continues to the generation.
            if (Mensagem.exibirMensagem("Confirma geração dos lançamentos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
            {
                return;
            }

            boolean terminou = new MultitecSwingThread("Aguarde...", true)
            {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException
                {
                    // The column list names the keys used by the put calls below. Each grid row
                    // becomes one entry under its own row key.
                    MultiKeyMap map = new MultiKeyMap("rep, historico, valor, dc09");
                    for (int i = 0; i < sprNovos.getRowCount(); i++)
                    {
                        // This cast and the getAb80codigo() call rely on the validation loop above
                        // having found a non-null object in every row.
                        Ab80 ab80 = (Ab80) controleNvgAb80.getObjetoInSpread(i);
                        // The row index is appended so that two rows for the same representative
                        // get different keys. For example, code 0001 on rows 0 and 3 gives
                        // "0001-0" and "0001-3", so the second row does not overwrite the first.
                        String rep = ab80.getAb80codigo() + "-" + i;
                        map.put(rep, "rep", ab80);
                        map.put(rep, "historico", sprNovos.getValorString(i, "Histórico"));
                        // Every row is passed on as it stands, including rows whose value is zero.
                        map.put(rep, "valor", sprNovos.getValorDecimal(i, "Valor"));
                        map.put(rep, "dc09", (Dc09) controleNvgDc09.getObjetoInSpread(i));
                    }

                    SCC0303BO bo = ProcessoMultitec.factory.getSCC0303BO();
                    // The thread's control object is handed to the business object before the
                    // generation call.
                    bo.setControleThread(getControleThread());
                    // The date is read from txtData at this point, so it is the date on screen
                    // when "Gravar" runs, not necessarily the one used by "Gerar".
                    bo.gerarLancamentos(txtData.getValorDate(), map); //Criando os lançtos
                    return true;
                }
            }.iniciaExecucao();

            // The grid is cleared only when iniciaExecucao returns true. On any other result the
            // rows stay, and the user can retry or adjust them.
            if (terminou)
            {
                Mensagem.exibirMensagem("Lançamentos gerados com sucesso.");
                sprNovos.apagarSpread();
            }
        }
        catch (ValidacaoException ex)
        {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        }
        catch (Exception ex)
        {
            TelaErro.trataErro(ex, "Erro gerar lançamentos.");
        }
    }

    // ----------------------------------------------------------------------------------------------//
    // Fim metodos de tratamento de eventos
    // ----------------------------------------------------------------------------------------------//
    public Panel getPnlControleAa80()
    {
        return pnlControleAa80;
    }

    public Label getLabelAb80codigoIni()
    {
        return labelAb80codigoIni;
    }

    public TextFieldNavegacao getNvgAb80RepI()
    {
        return nvgAb80RepI;
    }

    public Label getLabelAb80codigoFin()
    {
        return labelAb80codigoFin;
    }

    public TextFieldNavegacao getNvgAb80RepF()
    {
        return nvgAb80RepF;
    }

    public ButtonList getBtlAb80()
    {
        return btlAb80;
    }

    public Label getLblAa80naRepI()
    {
        return lblAa80naRepI;
    }

    public Label getLblAa80naRepF()
    {
        return lblAa80naRepF;
    }

    public Panel getPanel2()
    {
        return panel2;
    }

    public ScrollPane getScrollPane2()
    {
        return scrollPane2;
    }

    public Spread getSprNovos()
    {
        return sprNovos;
    }

    public Label getLabel2()
    {
        return label2;
    }

    public Button getBtnGerar()
    {
        return btnGerar;
    }

    public Button getBtnGravar()
    {
        return btnGravar;
    }

    public Label getLabel1()
    {
        return label1;
    }

    public TextFieldData getTxtData()
    {
        return txtData;
    }
}
