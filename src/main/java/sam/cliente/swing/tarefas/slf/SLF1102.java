/*
 * Builds a report dialog that prints the CIAP sheet for one chosen model and a range of Ee02
 * numbers. initComponents places the widgets at fixed positions, ties two ControleDeNavegacao
 * instances to the initial and final number fields, and joins them in the ButtonList; windowLoad
 * fills the model combo. On print, executaImprimir adds title, company and subreport-path
 * parameters, then a background thread asks SLF1102BO for the data using the ButtonList's range
 * filter and the model code. The model code is always the first character of the selected combo
 * text, read again at each use.
 */
package sam.cliente.swing.tarefas.slf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.border.TitledBorder;

import sam.business.slf.SLF1102BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.slf.Ee02;

public class SLF1102
    extends TelaRelatorio {

  /**
   * Model selector; the first character of each item's text is the model code used by the
   * navigation filters and by the print branch.
   */
  private ComboBox cmbModelo;
  private Label lblEe02modelo;
  private Panel panel1;
  private Label lblEe02num;
  private Label lblEe02num2;
  private ButtonList btlEe02Num;
  private TextFieldNavegacao nvgEe02numIni;
  private TextFieldNavegacao nvgEe02numFin;

  /**
   * Obtained from RootDAO.factory in initComponents; windowLoad uses it to load the model items.
   */
  private Aa131DAO aa131Dao;
  private ControleDeNavegacao controleEe02numIni;
  private ControleDeNavegacao controleEe02numFin;

  /**
   * The report name is set after initComponents; executaImprimir later sends that name as
   * TITULO_RELATORIO.
   */
  public SLF1102(Frame desktop) {
    super(desktop);
    setTitle("SLF1102 - Ficha do CIAP");
    initComponents();
    super.getTxtNomeRelatorio().setValor("Controle de Crédito do ICMS do Ativo Permanente - CIAP");

  }

  protected void initComponents() {
    cmbModelo = new ComboBox();
    lblEe02modelo = new Label();
    panel1 = new Panel();
    lblEe02num = new Label();
    lblEe02num2 = new Label();
    btlEe02Num = new ButtonList();
    nvgEe02numIni = new TextFieldNavegacao();
    nvgEe02numFin = new TextFieldNavegacao();

    //======== this ========
    Container contentPane = getContentPane();
    // Null layout: every widget gets explicit bounds below, and the preferred size is computed by
    // hand at the end.
    contentPane.setLayout(null);

    //---- cmbModelo ----
    cmbModelo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cmbModeloActionPerformed(e);
      }
    });
    contentPane.add(cmbModelo);
    cmbModelo.setBounds(5, 29, 145, 21);

    //---- lblEe02modelo ----
    lblEe02modelo.setText("Modelo do CIAP");
    contentPane.add(lblEe02modelo);
    lblEe02modelo.setBounds(5, 16, 76, 14);

    //======== panel1 ========
    {
      panel1.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP));
      panel1.setLayout(null);

      //---- lblEe02num ----
      lblEe02num.setText("Inicial");
      panel1.add(lblEe02num);
      lblEe02num.setBounds(10, 23, 30, 14);

      //---- lblEe02num2 ----
      lblEe02num2.setText("Final");
      panel1.add(lblEe02num2);
      lblEe02num2.setBounds(10, 48, 30, 14);

      //---- btlEe02Num ----
      btlEe02Num.setText("text");
      panel1.add(btlEe02Num);
      // Placed to the right of the initial field, which ends at 45 + 75 = 120, leaving a 5-pixel
      // gap; it keeps its own preferred size.
      btlEe02Num.setBounds(new Rectangle(new Point(125, 25), btlEe02Num.getPreferredSize()));

      //---- nvgEe02numIni ----
      nvgEe02numIni.setMaxLength(6);
      nvgEe02numIni.setNavegacaoIsInteger(true);
      // The defaults 000001 and 999999 span the whole six-digit range allowed by setMaxLength(6).
      nvgEe02numIni.setText("000001");
      panel1.add(nvgEe02numIni);
      nvgEe02numIni.setBounds(45, 17, 75, nvgEe02numIni.getPreferredSize().height);

      //---- nvgEe02numFin ----
      nvgEe02numFin.setMaxLength(6);
      nvgEe02numFin.setNavegacaoIsInteger(true);
      nvgEe02numFin.setText("999999");
      panel1.add(nvgEe02numFin);
      nvgEe02numFin.setBounds(45, 42, 75, 20);

      { // compute preferred size
        // Takes the farthest right and bottom edges of the children; for the final row that is 42
        // + 20 = 62, matching its label at 48 + 14. Only the right and bottom insets are added,
        // because child x and y already count from the panel's own corner.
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
    panel1.setBounds(156, 2, 159, 70);

    { // compute preferred size
      // Same scan over the content pane: panel1 ends at 156 + 159 = 315 across and 2 + 70 = 72
      // down, beyond cmbModelo's 150 by 50. The size is therefore 315 by 72 plus insets, which
      // pack() then applies to the window.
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

    aa131Dao = RootDAO.factory.getAa131DAO();

    // Both controllers build the same filter and ignore the Integer argument: rows whose
    // ee02modelo equals the bound :mod, plus the standard condition from RootDAO.getWherePadrao
    // joined with AND. With an item starting with "1", mod is "1". This needs a selected item with
    // non-empty text, or substring throws.
    controleEe02numIni = new ControleDeNavegacao(Ee02.class) {

      public ParametrosWhere getWhereNavegacao(Integer integer) {
        String mod = cmbModelo.getSelectedItem().toString().substring(0,1);
        return ParametrosWhere.createWhere("ee02modelo = :mod " + RootDAO.getWherePadrao("AND",Ee02.class,getIdClientServer()),"mod",mod);
      }
    };

    // Binds the field to column ee02num, so lookups from it return Ee02 numbers of the selected
    // model only.
    controleEe02numIni.adicionaComponente(nvgEe02numIni,"ee02num");

    controleEe02numFin = new ControleDeNavegacao(Ee02.class) {

       public ParametrosWhere getWhereNavegacao(Integer integer) {
         String mod = cmbModelo.getSelectedItem().toString().substring(0,1);
         return ParametrosWhere.createWhere("ee02modelo = :mod " + RootDAO.getWherePadrao("AND",Ee02.class,getIdClientServer()),"mod",mod);
       }
     };

    controleEe02numFin.adicionaComponente(nvgEe02numFin, "ee02num");

    // Hands both controllers to the ButtonList under the title CIAP with a single ee02num column;
    // executaImprimir reads the resulting range through getWhereInicialFinal.
    btlEe02Num.configurarButtonList(this, "CIAP", new String[] {
                                    "ee02num;Número"},
                                    controleEe02numIni,
                                    controleEe02numFin);

    // Replaces the inner text fields with integer fields bounded by 0 and 999999, the same limit
    // as the six-digit length.
    nvgEe02numIni.setTextField(new TextFieldInteger(false,true,true,0L,999999L));
    nvgEe02numFin.setTextField(new TextFieldInteger(false,true,true,0L,999999L));

    super.setComponenteFocoInicial(cmbModelo);

    super.setFocusOrder(cmbModelo,nvgEe02numIni,nvgEe02numFin);

  }


  protected void windowLoad() {
    // Loads the model choices from the legend stored for ee02modelo, then preselects the item
    // whose text starts with "1". ControleDeNavegacao.inicialFinal runs last, after a model is
    // selected, because both controllers' filters read the combo.
    cmbModelo.addItens(aa131Dao.findLegendaByNome("ee02modelo"));
    cmbModelo.setSelectedByStartText("1",1);
    ControleDeNavegacao.inicialFinal(controleEe02numIni,controleEe02numFin);
  }



  protected void executaImprimir()
      throws Exception {
    // Parameters are added before the thread starts, so getParametros() inside it includes them.
    super.addParametro("TITULO_RELATORIO",super.getTxtNomeRelatorio().getValorString());

    Aa65 empresa = getVariaveisDoSistema().getEmpresaAtiva();

    super.addParametro("AA65RS",empresa.getAa65rs());
    super.addParametro("AA65IE",empresa.getAa65ie());

    // Chooses one subreport by model code: "0" adds slf1102r1s1Path, "1" adds slf1102r2s1Path, and
    // any other code adds slf1102r2s2Path. Only one of these keys is set for each print.
    if (cmbModelo.getSelectedItem().toString().substring(0,1).equals("0")) {
      super.addParametro("slf1102r1s1Path", super.getCaminhoRelatorio("SLF1102R1S1.jasper"));
    } else if (cmbModelo.getSelectedItem().toString().substring(0,1).equals("1")) {
      super.addParametro("slf1102r2s1Path", super.getCaminhoRelatorio("SLF1102R2S1.jasper"));
    } else {
      super.addParametro("slf1102r2s2Path", super.getCaminhoRelatorio("SLF1102R2S2.jasper"));
    }

    // The data query runs inside a MultitecSwingThread labelled "Aguarde..."; execucao returns
    // true after print is assigned.
    new MultitecSwingThread("Aguarde...", true) {

          public boolean execucao()
              throws Exception, ThreadCanceladaException {

            SLF1102BO slf1102Bo = ProcessoMultitec.factory.getSLF1102BO();

            slf1102Bo.setControleThread(this.getControleThread());
            // Passes the ButtonList's range filter, the same first-character model code and all
            // collected parameters; the result goes into the inherited print field.
            print = slf1102Bo.getDadosRelatorio(btlEe02Num.getWhereInicialFinal(),cmbModelo.getSelectedItem().toString().substring(0,1),getParametros());

            return true;
          }
        }.iniciaExecucao();

  }

  /**
   * A new model changes both controllers' filters, so the same inicialFinal step used in
   * windowLoad is repeated.
   */
  private void cmbModeloActionPerformed(ActionEvent e) {
    ControleDeNavegacao.inicialFinal(controleEe02numIni,controleEe02numFin);
  }

  /**
   * Accessors return the same instances built in initComponents, so callers work on the live
   * widgets and controllers.
   */
  public Aa131DAO getAa131Dao() {
    return aa131Dao;
  }

  public ButtonList getBtlEe02Num() {
    return btlEe02Num;
  }

  public ComboBox getCmbModelo() {
    return cmbModelo;
  }

  public ControleDeNavegacao getControleEe02numFin() {
    return controleEe02numFin;
  }

  public ControleDeNavegacao getControleEe02numIni() {
    return controleEe02numIni;
  }

  public Label getLblEe02modelo() {
    return lblEe02modelo;
  }

  public Label getLblEe02num() {
    return lblEe02num;
  }

  public Label getLblEe02num2() {
    return lblEe02num2;
  }

  public TextFieldNavegacao getNvgEe02numFin() {
    return nvgEe02numFin;
  }

  public TextFieldNavegacao getNvgEe02numIni() {
    return nvgEe02numIni;
  }

  public Panel getPanel1() {
    return panel1;
  }
}
