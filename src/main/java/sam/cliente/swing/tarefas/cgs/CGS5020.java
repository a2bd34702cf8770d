/*
 * Swing registration screen for an Ab88 record and its set of Ab881 child rows, which are edited
 * in a grid. initComponents places the fields at fixed positions, defines the grid columns and
 * binds a navigation control to each lookup column: one for Ab19 day types and ten for Ab93 codes.
 * windowLoad fills the three combo boxes from Aa131 legends. exibirObjeto copies an Ab88 into the
 * fields and grid, validarRegistro checks the grid rows, and comporObjeto writes the screen back
 * into the entity. The grid column names act as keys shared by all of these methods, so renaming
 * one column means changing every lookup that uses it.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab88;
import sam.vo.cgs.Ab881;
import sam.vo.cgs.Ab93;

public class CGS5020 extends TelaCadastro {
    private Label lblAb88codigo;
    private TextFieldString txtAb88codigo;
    private Label lblAb88nome;
    private TextFieldString txtAb88nome;
    private ScrollPane scrAb881s;
    private Spread sprAb881s;
    private ComboBox cmbDivisao;
    private Label label1;
    private ComboBox cmbDestinoExtras;
    private ComboBox cmbDestinoFaltantes;
    private Label label2;
    private Label label3;
    /**
     * Each lookup column has its own controller, so every row keeps a separate Ab19 or Ab93 object
     * per column; the hedeve fields serve the "Eve D" columns and the heneve fields serve the "Eve
     * N" columns.
     */
    private ControleDeNavegacao controleAb881tdia;
    private ControleDeNavegacao controleAb881hedeve0;
    private ControleDeNavegacao controleAb881hedeve1;
    private ControleDeNavegacao controleAb881hedeve2;
    private ControleDeNavegacao controleAb881hedeve3;
    private ControleDeNavegacao controleAb881hedeve4;
    private ControleDeNavegacao controleAb881heneve0;
    private ControleDeNavegacao controleAb881heneve1;
    private ControleDeNavegacao controleAb881heneve2;
    private ControleDeNavegacao controleAb881heneve3;
    private ControleDeNavegacao controleAb881heneve4;
    /**
     * Created in initComponents and used only by windowLoad to read the combo legends.
     */
    private Aa131DAO aa131dao;

    /**
     * The Ab88 passed to the superclass is the entity the screen starts with; initComponents must
     * run after super so the inherited members it calls already exist.
     */
    public CGS5020(java.awt.Frame pai) {
        super(pai, new Ab88());
        setTitle("CGS5020 - " + "Tabela de Divis\u00e3o de Horas Extras");
        initComponents();
    }

    protected void initComponents() {

        lblAb88codigo = new Label();
        txtAb88codigo = new TextFieldString();
        lblAb88nome = new Label();
        txtAb88nome = new TextFieldString();
        scrAb881s = new ScrollPane();
        sprAb881s = new Spread();
        cmbDivisao = new ComboBox();
        label1 = new Label();
        cmbDestinoExtras = new ComboBox();
        cmbDestinoFaltantes = new ComboBox();
        label2 = new Label();
        label3 = new Label();

        Container contentPane = getContentPane();
        // With a null layout, every component is placed by its own setBounds call, and the pane
        // reports no useful preferred size of its own; the block below computes one.
        contentPane.setLayout(null);

        lblAb88codigo.setText("C\u00f3digo");
        contentPane.add(lblAb88codigo);
        lblAb88codigo.setBounds(3, 11, 33, 14);

        txtAb88codigo.setMaxLength(3);
        txtAb88codigo.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                txtAb88codigoFocusLost(e);
            }
        });
        contentPane.add(txtAb88codigo);
        txtAb88codigo.setBounds(38, 5, 29, 20);

        lblAb88nome.setText("Nome");
        contentPane.add(lblAb88nome);
        lblAb88nome.setBounds(76, 11, 27, 14);

        txtAb88nome.setMaxLength(30);
        contentPane.add(txtAb88nome);
        txtAb88nome.setBounds(105, 5, 218, 20);

        scrAb881s.setBorder(new TitledBorder(null, "Divis\u00f5es", TitledBorder.LEADING, TitledBorder.TOP));

        sprAb881s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        scrAb881s.setViewportView(sprAb881s);

        contentPane.add(scrAb881s);
        scrAb881s.setBounds(2, 31, 998, 362);
        contentPane.add(cmbDivisao);
        cmbDivisao.setBounds(369, 5, 150, 20);

        label1.setText("Divis\u00e3o");
        contentPane.add(label1);
        // Labels are anchored at a fixed point and sized to their preferred size, so longer text
        // grows to the right without moving the other components.
        label1.setBounds(new Rectangle(new Point(333, 11), label1.getPreferredSize()));
        contentPane.add(cmbDestinoExtras);
        cmbDestinoExtras.setBounds(616, 5, 135, 20);
        contentPane.add(cmbDestinoFaltantes);
        cmbDestinoFaltantes.setBounds(863, 5, 135, 20);

        label2.setText("Destino H. Extras");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(530, 11), label2.getPreferredSize()));

        label3.setText("Destino H. Faltantes");
        contentPane.add(label3);
        label3.setBounds(new Rectangle(new Point(763, 11), label3.getPreferredSize()));

        {
            // Takes the furthest right and bottom edges of all components as the size. The grid
            // gives a right edge of 2+998=1000, and cmbDestinoFaltantes gives 863+135=998, so the
            // width is 1000; the height is 31+362=393. Right and bottom insets are then added, so
            // pack() sizes the window to fit every component.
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
        pack();
        setLocationRelativeTo(getOwner());
        aa131dao = RootDAO.factory.getAa131DAO();


        // Each column name set here is the key later passed to setValueAt, getValorString and
        // getValorInteger, and to the navigation controls. The "Diur" and "Not" hour columns each
        // take 999 as their maximum hour value.
        sprAb881s.adicionaColuna(new ColunaNavegacao(new TextFieldString(20, true)).setNome("TD").setLarguraTexto(3));
        sprAb881s.adicionaColuna(new ColunaString().setNome("Tipo de Dia").setLarguraTexto(15));
        sprAb881s.adicionaColuna(new ColunaHora(true).setMaxHoraValor(999).setNome("Diur 0").setLarguraTexto(6));
        sprAb881s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Eve D0").setLarguraTexto(5));
        sprAb881s.adicionaColuna(new ColunaHora(true).setMaxHoraValor(999).setNome("Diur 1").setLarguraTexto(6));
        sprAb881s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Eve D1").setLarguraTexto(5));
        sprAb881s.adicionaColuna(new ColunaHora(true).setMaxHoraValor(999).setNome("Diur 2").setLarguraTexto(6));
        sprAb881s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Eve D2").setLarguraTexto(5));
        sprAb881s.adicionaColuna(new ColunaHora(true).setMaxHoraValor(999).setNome("Diur 3").setLarguraTexto(6));
        sprAb881s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Eve D3").setLarguraTexto(5));
        sprAb881s.adicionaColuna(new ColunaHora(true).setMaxHoraValor(999).setNome("Diur 4").setLarguraTexto(6));
        sprAb881s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Eve D4").setLarguraTexto(5));
        sprAb881s.adicionaColuna(new ColunaHora(true).setMaxHoraValor(999).setNome("Not 0").setLarguraTexto(5));
        sprAb881s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Eve N0").setLarguraTexto(5));
        sprAb881s.adicionaColuna(new ColunaHora(true).setMaxHoraValor(999).setNome("Not 1").setLarguraTexto(5));
        sprAb881s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Eve N1").setLarguraTexto(5));
        sprAb881s.adicionaColuna(new ColunaHora(true).setMaxHoraValor(999).setNome("Not 2").setLarguraTexto(5));
        sprAb881s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Eve N2").setLarguraTexto(5));
        sprAb881s.adicionaColuna(new ColunaHora(true).setMaxHoraValor(999).setNome("Not 3").setLarguraTexto(5));
        sprAb881s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Eve N3").setLarguraTexto(5));
        sprAb881s.adicionaColuna(new ColunaHora(true).setMaxHoraValor(999).setNome("Not 4").setLarguraTexto(5));
        sprAb881s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Eve N4").setLarguraTexto(5));
        // The hidden "Instancia" column carries the Ab881 object behind each row, so comporObjeto
        // can update existing children instead of creating new ones.
        sprAb881s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // Called only after every column has been added, so the grid is configured with the full
        // column set.
        sprAb881s.configuraSpread();

        // Anonymous subclass that adds a fixed group filter plus the standard client/server where
        // clause for Ab19, so only that group can be chosen in the TD column.
        controleAb881tdia = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer posicao) {
                // restringe a navegação ao grupo 63 da Ab19 (tipos de dia)
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, CGS5020.this.getIdClientServer()),"grupo", Integer.valueOf(63) );
            }
        };
        // Binds the code field to "TD" and the description field to "Tipo de Dia"; only the code
        // binding passes the extra true flag.
        controleAb881tdia.adicionaComponente(sprAb881s, "ab19codigo", "TD", true);
        controleAb881tdia.adicionaComponente(sprAb881s, "ab19descr", "Tipo de Dia");


        // The event controllers have no where override, so they use the default navigation for
        // Ab93; each one is bound only to its own code column.
        controleAb881hedeve0 = new ControleDeNavegacao(Ab93.class);
        controleAb881hedeve0.adicionaComponente(sprAb881s, "ab93codigo", "Eve D0", true);

        controleAb881hedeve1 = new ControleDeNavegacao(Ab93.class);
        controleAb881hedeve1.adicionaComponente(sprAb881s, "ab93codigo", "Eve D1", true);

        controleAb881hedeve2 = new ControleDeNavegacao(Ab93.class);
        controleAb881hedeve2.adicionaComponente(sprAb881s, "ab93codigo", "Eve D2", true);

        controleAb881hedeve3 = new ControleDeNavegacao(Ab93.class);
        controleAb881hedeve3.adicionaComponente(sprAb881s, "ab93codigo", "Eve D3", true);

        controleAb881hedeve4 = new ControleDeNavegacao(Ab93.class);
        controleAb881hedeve4.adicionaComponente(sprAb881s, "ab93codigo", "Eve D4", true);


        controleAb881heneve0 = new ControleDeNavegacao(Ab93.class);
        controleAb881heneve0.adicionaComponente(sprAb881s, "ab93codigo", "Eve N0", true);

        controleAb881heneve1 = new ControleDeNavegacao(Ab93.class);
        controleAb881heneve1.adicionaComponente(sprAb881s, "ab93codigo", "Eve N1", true);

        controleAb881heneve2 = new ControleDeNavegacao(Ab93.class);
        controleAb881heneve2.adicionaComponente(sprAb881s, "ab93codigo", "Eve N2", true);

        controleAb881heneve3 = new ControleDeNavegacao(Ab93.class);
        controleAb881heneve3.adicionaComponente(sprAb881s, "ab93codigo", "Eve N3", true);

        controleAb881heneve4 = new ControleDeNavegacao(Ab93.class);
        controleAb881heneve4.adicionaComponente(sprAb881s, "ab93codigo", "Eve N4", true);

        // Enables the thread control that comporObjeto relies on for setMensagem progress text and
        // isCancelado checks.
        super.setExibeControleThread(true);
        super.setComponenteFocoDefault(txtAb88codigo);

        // Tab order runs through the header fields first and ends in the grid.
        super.setFocusOrder(txtAb88codigo, txtAb88nome, cmbDivisao, cmbDestinoExtras, cmbDestinoFaltantes, sprAb881s);
    }

    @Override
    protected void windowLoad() {
        // The legend names match the Ab88 fields that the combos edit (ab88tdiv, ab88desthe,
        // ab88desthf).
        try {
            cmbDivisao.addItens(aa131dao.findLegendaByNome("ab88tdiv"));
            cmbDestinoExtras.addItens(aa131dao.findLegendaByNome("ab88desthe"));
            cmbDestinoFaltantes.addItens(aa131dao.findLegendaByNome("ab88desthf"));
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar tela.");
            dispose();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void exibirObjeto(EntidadeMultitec objeto) {
        Ab88 ab88 = (Ab88)objeto;

        txtAb88codigo.setValor( ab88.getAb88codigo() );
        txtAb88nome.setValor( ab88.getAb88nome() );

        // Selection matches an item by its leading text using the stored value; comporObjeto reads
        // the value back with getStartNumber(1), so the two calls must stay paired.
        cmbDivisao.setSelectedByStartText( ab88.getAb88tdiv(), 1);
        cmbDestinoExtras.setSelectedByStartText( ab88.getAb88desthe(), 1);
        cmbDestinoFaltantes.setSelectedByStartText( ab88.getAb88desthf(), 1);

        txtNivel.setValor(ab88.getAb88nv());

        // The grid is cleared first so that rows from a previously shown record don't remain.
        sprAb881s.apagarSpread();
        int linha = 0;
        
        // The double cast through the raw Set reads the children as Ab881, which is why the
        // unchecked warning is suppressed. Row order follows the iteration order of the set.
        for(Ab881 ab881 : (Set<Ab881>) (Set) ab88.getAb881s()) {
            // Null elements are skipped without advancing linha, so linha always equals the index
            // of the row just added.
            if( ab881 == null) continue;
            sprAb881s.addRow();
            sprAb881s.setValueAt( ab881.getAb881hedlim0(), linha, "Diur 0" );
            sprAb881s.setValueAt( ab881.getAb881hedlim1(), linha, "Diur 1" );
            sprAb881s.setValueAt( ab881.getAb881hedlim2(), linha, "Diur 2" );
            sprAb881s.setValueAt( ab881.getAb881hedlim3(), linha, "Diur 3" );
            sprAb881s.setValueAt( ab881.getAb881hedlim4(), linha, "Diur 4" );

            sprAb881s.setValueAt( ab881.getAb881henlim0(), linha, "Not 0" );
            sprAb881s.setValueAt( ab881.getAb881henlim1(), linha, "Not 1" );
            sprAb881s.setValueAt( ab881.getAb881henlim2(), linha, "Not 2" );
            sprAb881s.setValueAt( ab881.getAb881henlim3(), linha, "Not 3" );
            sprAb881s.setValueAt( ab881.getAb881henlim4(), linha, "Not 4" );

            // A missing relation passes a null id, which leaves that lookup cell empty for the
            // row.
            this.controleAb881tdia.setObjetoIdSpread(ab881.getAb19() == null ? null : ab881.getAb19().getAb19id(), linha);

            this.controleAb881hedeve0.setObjetoIdSpread(ab881.getAb93ByAb881hedeve0() == null ? null : ab881.getAb93ByAb881hedeve0().getAb93id(), linha);
            this.controleAb881hedeve1.setObjetoIdSpread(ab881.getAb93ByAb881hedeve1() == null ? null : ab881.getAb93ByAb881hedeve1().getAb93id(), linha);
            this.controleAb881hedeve2.setObjetoIdSpread(ab881.getAb93ByAb881hedeve2() == null ? null : ab881.getAb93ByAb881hedeve2().getAb93id(), linha);
            this.controleAb881hedeve3.setObjetoIdSpread(ab881.getAb93ByAb881hedeve3() == null ? null : ab881.getAb93ByAb881hedeve3().getAb93id(), linha);
            this.controleAb881hedeve4.setObjetoIdSpread(ab881.getAb93ByAb881hedeve4() == null ? null : ab881.getAb93ByAb881hedeve4().getAb93id(), linha);

            this.controleAb881heneve0.setObjetoIdSpread(ab881.getAb93ByAb881heneve0() == null ? null : ab881.getAb93ByAb881heneve0().getAb93id(), linha);
            this.controleAb881heneve1.setObjetoIdSpread(ab881.getAb93ByAb881heneve1() == null ? null : ab881.getAb93ByAb881heneve1().getAb93id(), linha);
            this.controleAb881heneve2.setObjetoIdSpread(ab881.getAb93ByAb881heneve2() == null ? null : ab881.getAb93ByAb881heneve2().getAb93id(), linha);
            this.controleAb881heneve3.setObjetoIdSpread(ab881.getAb93ByAb881heneve3() == null ? null : ab881.getAb93ByAb881heneve3().getAb93id(), linha);
            this.controleAb881heneve4.setObjetoIdSpread(ab881.getAb93ByAb881heneve4() == null ? null : ab881.getAb93ByAb881heneve4().getAb93id(), linha);
            sprAb881s.setValueAt(ab881, linha, "instancia");
            linha++;
        }
    }

    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        // Holds the TD code joined to the day-type description for every row checked so far, to
        // detect duplicates.
        Set<String> tipoDIvisao = new HashSet<String>();

        for (int i = 0; i < sprAb881s.getRowCount();i++) {
            // A row with no day type stops validation and points the error at that row's TD cell.
            if (sprAb881s.getValorString(i, "TD") == null) {
                throw new ValidacaoSpreadException("É necessário informar o tipo de dia.", sprAb881s, i, "TD");
            }
            StringBuilder aux = new StringBuilder();
            aux.append(sprAb881s.getValorString(i, "TD"));
            aux.append(sprAb881s.getValorString(i, "Tipo de Dia"));
            // Example: if row 0 and row 2 both have TD "1" and description "Normal", both give the
            // key "1Normal", and the exception is raised at row 2.
            if (tipoDIvisao.contains(aux.toString())) {
                throw new ValidacaoSpreadException("Existem divisões repetidas na tabela.", sprAb881s, i, "TD");
            }
            tipoDIvisao.add(aux.toString());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void comporObjeto(EntidadeMultitec objeto) throws ThreadCanceladaException {
        // Runs on the screen's worker thread and can be cancelled between rows.
        Ab88 ab88 = (Ab88)objeto;

        ab88.setAb88codigo(txtAb88codigo.getValorString());
        ab88.setAb88nome( txtAb88nome.getValorString() );
        ab88.setAb88tdiv( cmbDivisao.getStartNumber(1) );
        ab88.setAb88desthe( cmbDestinoExtras.getStartNumber(1) );
        ab88.setAb88desthf( cmbDestinoFaltantes.getStartNumber(1) );

        // The owning company is looked up by the centralizing company name that the entity already
        // holds.
        ab88.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora( ab88.getNomeEmpCentralizadora() ));
        ab88.setAb88du( super.getDataUsrUltimaAlteracao());
        ab88.setAb88nv(txtNivel.getValorInteger());

        // All children are removed and then rebuilt from the grid, so a row deleted in the grid
        // disappears from the set; a null set is left untouched here.
        if( ab88.getAb881s() != null) {
            ab88.getAb881s().clear();
        }
        
        for (int i = 0; i<sprAb881s.getRowCount();i++) {
            // Cancellation is checked once per row; throwing aborts composing with the set only
            // partly refilled.
            if( super.isCancelado()) {
                throw new ThreadCanceladaException();
            }
            // Example progress text for the third of ten rows: "Compondo divisões: 3 de 10.".
            super.setMensagem("Compondo divisões: "+ (i+1) +" de "+ sprAb881s.getRowCount() +".");
            // Rows loaded by exibirObjeto reuse their existing Ab881, while rows added in the grid
            // have no instance and get a new one.
            Ab881 ab881 = (Ab881)sprAb881s.getValueAt(i, "Instancia");
            if( ab881 == null) {
                ab881 = new Ab881();
            }

            ab881.setAb881hedlim0(sprAb881s.getValorInteger(i, "Diur 0"));
            ab881.setAb881hedlim1(sprAb881s.getValorInteger(i, "Diur 1"));
            ab881.setAb881hedlim2(sprAb881s.getValorInteger(i, "Diur 2"));
            ab881.setAb881hedlim3(sprAb881s.getValorInteger(i, "Diur 3"));
            ab881.setAb881hedlim4(sprAb881s.getValorInteger(i, "Diur 4"));

            ab881.setAb881henlim0(sprAb881s.getValorInteger(i, "Not 0"));
            ab881.setAb881henlim1(sprAb881s.getValorInteger(i, "Not 1"));
            ab881.setAb881henlim2(sprAb881s.getValorInteger(i, "Not 2"));
            ab881.setAb881henlim3(sprAb881s.getValorInteger(i, "Not 3"));
            ab881.setAb881henlim4(sprAb881s.getValorInteger(i, "Not 4"));

            // Each controller returns the object selected in row i of its own column; the cast
            // matches the class that the controller was built with.
            ab881.setAb19( (Ab19)this.controleAb881tdia.getObjetoInSpread(i));

            ab881.setAb93ByAb881hedeve0((Ab93)this.controleAb881hedeve0.getObjetoInSpread(i));
            ab881.setAb93ByAb881hedeve1((Ab93)this.controleAb881hedeve1.getObjetoInSpread(i));
            ab881.setAb93ByAb881hedeve2((Ab93)this.controleAb881hedeve2.getObjetoInSpread(i));
            ab881.setAb93ByAb881hedeve3((Ab93)this.controleAb881hedeve3.getObjetoInSpread(i));
            ab881.setAb93ByAb881hedeve4((Ab93)this.controleAb881hedeve4.getObjetoInSpread(i));

            ab881.setAb93ByAb881heneve0((Ab93)this.controleAb881heneve0.getObjetoInSpread(i));
            ab881.setAb93ByAb881heneve1((Ab93)this.controleAb881heneve1.getObjetoInSpread(i));
            ab881.setAb93ByAb881heneve2((Ab93)this.controleAb881heneve2.getObjetoInSpread(i));
            ab881.setAb93ByAb881heneve3((Ab93)this.controleAb881heneve3.getObjetoInSpread(i));
            ab881.setAb93ByAb881heneve4((Ab93)this.controleAb881heneve4.getObjetoInSpread(i));

            ab88.addToAb881s(ab881);
        }

    }

    /**
     * Checks the code for uniqueness as soon as the user leaves the field, before the record is
     * saved.
     */
    private void txtAb88codigoFocusLost(FocusEvent evt) {
        validaUniqueKey( getWhereValidacaoUniqueKey() );
    }

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        // Both sides are compared in upper case, so "abc" is stored as the parameter "ABC" and
        // matches an existing "Abc". An empty field passes a null parameter.
        String codigo = this.txtAb88codigo.getValorString() == null ? null : this.txtAb88codigo.getValorString().toUpperCase();
        return ParametrosWhere.createWhere
                (
                "UPPER(ab88codigo) = :codigo " + RootDAO.getWherePadrao("AND", Ab88.class, getIdClientServer()), "codigo", codigo
                );
    }

    /**
     * The getters below return the screen's components for callers outside the class.
     */
    public ComboBox getCmbDestinoExtras() {
        return cmbDestinoExtras;
    }

    public ComboBox getCmbDestinoFaltantes() {
        return cmbDestinoFaltantes;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLblAb88codigo() {
        return lblAb88codigo;
    }

    public Label getLblAb88nome() {
        return lblAb88nome;
    }

    public ScrollPane getScrAb881s() {
        return scrAb881s;
    }

    public ComboBox getCmbDivisao() {
        return cmbDivisao;
    }

    public Label getLabel1() {
        return label1;
    }

    public TextFieldString getTxtAb88codigo() {
        return txtAb88codigo;
    }

    public TextFieldString getTxtAb88nome() {
        return txtAb88nome;
    }

    public Spread getSprAb881s() {
        return sprAb881s;
    }


}
