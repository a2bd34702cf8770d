/*
 * A Swing registration screen for Fb04 records, each linking an event (Ab93), a cost centre (Ab20)
 * and a standard entry (Ab24) under a type picked from a combo box. The constructor hands the base
 * screen its column lists and join clause, and initComponents lays out the fields and binds each
 * lookup field to a navigation control. isTarefaValida reads the CONTABCC parameter into contab
 * and descrContab, and these are read later by windowLoad and by the cost-centre lookup filter, so
 * that check has to run first. exibirObjeto copies a record into the controls, validarRegistro
 * requires the three lookups, and comporObjeto writes the controls back into the record.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Date;

import javax.swing.border.BevelBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab24;
import sam.vo.cgs.Ab93;
import sam.vo.sfp.Fb04;

/**
 * The base TelaCadastro drives the screen through the overridden hooks below, so the layout and
 * navigation controls built in initComponents must exist before any of them runs.
 */
public class SFP0105 extends TelaCadastro {

   private ComboBox     cmbFb04Valores;
   private Label        label1;
   private Label        label2;
   private Label        lblCC;
   private Label        label4;
   private TextFieldNavegacao     nvgAb93Eve;
   private TextFieldNavegacao     nvgAb20CC;
   private TextFieldNavegacao     nvgAb24LContabil;
   private Label        lblAb93Eve;
   private Label        lblAb20CC;
   private Label        lblAb24LContabil;
   private Label        lblAb21Debito;
   private Label        lblAb21Credito;
   private TextFieldNavegacao     nvgAb21Debito;
   private TextFieldNavegacao     nvgAb21Credito;
   private Label        label5;
   private Label        label6;
   private Label        label7;
   private ScrollPane       scrollPane8;
   private TextArea     txtAb24Historico;
   private Button           btnIncluirExcluir;
   private Label        label8;
   private Button           btnCopiarPlanilha;
   
   /**
    * Each control ties a code field and a name label to one entity class and holds the entity
    * found for the typed code; getObjeto returns null while nothing is selected.
    */
   private ControleDeNavegacao controleAb93Eve;
   private ControleDeNavegacao controleAb20CC;
   private ControleDeNavegacao controleAb24Lancamento;
   private ControleDeNavegacao controleAb21Debito;
   private ControleDeNavegacao controleAb21Credito;
   
   /**
    * Both DAOs are fetched from RootDAO.factory only when first used, in isTarefaValida and
    * windowLoad, rather than when the screen is built.
    */
   private Aa131DAO aa131dao;
   private Ab01DAO ab01dao;
   /**
    * Parameter value read in isTarefaValida; 0, 1 or any other value picks both the cost-centre
    * code length and the caption shown in lblCC.
    */
   private Decimal contab;
   private String  descrContab;


   public SFP0105(Frame form) {
      // The first array pairs a column path with its caption; the second adds a C or N flag per
      // column, with C set only on the event code and name. The aliases ab21deb and ab21cred join
      // Ab21 twice, through the Ab24 debit and credit account columns, which is why those column
      // paths carry the alias prefixes. Because every join is INNER, an Fb04 row missing any of
      // these links does not come back from the listing.
      super(form, new Fb04(),
            new String[] { "ab93codigo;Código do Evento",
                           "ab93nome;Nome do Evento",
                           "ab20codigo;Código do C.C.",
                           "ab20nome;Nome do C.C.",
                           "fb04tipo;Tipo",
                           "ab24codigo;Código do L.P.",
                           "ab24descr;Descrição do L.P.",
                           "ab21deb.ab21codigo;Código da Conta Para Débito",
                           "ab21deb.ab21nome;Nome da Conta Para Débito",
                           "ab21cred.ab21codigo;Código da Conta Para Crédito",
                           "ab21cred.ab21nome;Nome da Conta Para Crédito",
                           "fb04du;Data e Usuário da última manutenção",
                           "fb04nv;Nível de Acesso",},
            new String[] { "ab93codigo;Código do Evento;C",
                           "ab93nome;Nome do Evento;C",
                           "ab20codigo;Código do C.C.;N",
                           "ab20nome;Nome do C.C.;N",
                           "fb04tipo;Tipo;N",
                           "ab24codigo;Código do L.P.;N",
                           "ab24descr;Descrição do L.P.;N",
                           "ab21deb.ab21codigo;Código da Conta Para Débito;N",
                           "ab21deb.ab21nome;Nome da Conta Para Débito;N",
                           "ab21cred.ab21codigo;Código da Conta Para Crédito;N",
                           "ab21cred.ab21nome;Nome da Conta Para Crédito;N",
                           "fb04du;Data e Usuário da última manutenção;N",
                           "fb04nv;Nível de Acesso;N",},
                           "INNER JOIN Ab93 ON ab93id = fb04eve "+
                           "INNER JOIN Ab20 ON ab20id = fb04cc "+
                           "INNER JOIN Ab24 ON ab24id = fb04lp "+
                           "INNER JOIN Ab21 ab21deb ON ab21deb.ab21id = ab24ctadeb "+
                           "INNER JOIN Ab21 ab21cred ON ab21cred.ab21id = ab24ctacred" );

      setTitle("SFP0105 - Planilha Contábil");

      // Runs after super() and setTitle, so the base screen already exists when the components are
      // added to its content pane.
      initComponents();

   }

   private void initComponents() {
      //------------------------------------------------------------------------------
      cmbFb04Valores = new ComboBox();
      label1 = new Label();
      label2 = new Label();
      lblCC = new Label();
      label4 = new Label();
      nvgAb93Eve = new TextFieldNavegacao();
      nvgAb20CC = new TextFieldNavegacao();
      nvgAb24LContabil = new TextFieldNavegacao();
      lblAb93Eve = new Label();
      lblAb20CC = new Label();
      lblAb24LContabil = new Label();
      lblAb21Debito = new Label();
      lblAb21Credito = new Label();
      nvgAb21Debito = new TextFieldNavegacao();
      nvgAb21Credito = new TextFieldNavegacao();
      label5 = new Label();
      label6 = new Label();
      label7 = new Label();
      scrollPane8 = new ScrollPane();
      txtAb24Historico = new TextArea();
      btnIncluirExcluir = new Button();
      label8 = new Label();
      btnCopiarPlanilha = new Button();

      //======== this ========
      Container contentPane = getContentPane();
      // With a null layout every component needs explicit bounds, and the content pane has no
      // preferred size of its own; the placeholder block further down computes one.
      contentPane.setLayout(null);
      contentPane.add(cmbFb04Valores);
      cmbFb04Valores.setBounds(75, 9, 132, 20);

      //---- label1 ----
      label1.setText("Valores");
      contentPane.add(label1);
      label1.setBounds(4, 15, 70, label1.getPreferredSize().height);

      //---- label2 ----
      label2.setText("Evento");
      contentPane.add(label2);
      label2.setBounds(4, 40, 70, label2.getPreferredSize().height);

      //---- lblCC ----
      lblCC.setText("C. de custo");
      contentPane.add(lblCC);
      lblCC.setBounds(4, 65, 70, lblCC.getPreferredSize().height);

      //---- label4 ----
      label4.setText("L\u00e7to padr\u00e3o");
      contentPane.add(label4);
      label4.setBounds(4, 90, 70, label4.getPreferredSize().height);

      //---- nvgAb93Eve ----
      nvgAb93Eve.setMaxLength(4);
      contentPane.add(nvgAb93Eve);
      nvgAb93Eve.setBounds(75, 34, 59, 20);

      //---- nvgAb20CC ----
      nvgAb20CC.setMaxLength(7);
      // When the cost-centre field loses focus, the unique-key check runs; in the focus order the
      // type combo and the event come before it, so all three key parts are usually filled by
      // then.
      nvgAb20CC.addFocusListener(new FocusAdapter() {
         @Override
         public void focusLost(FocusEvent e) {
            nvgAb20CCFocusLost(e);
         }
      });
      contentPane.add(nvgAb20CC);
      nvgAb20CC.setBounds(75, 59, 79, 20);

      //---- nvgAb24LContabil ----
      nvgAb24LContabil.setMaxLength(5);
      contentPane.add(nvgAb24LContabil);
      nvgAb24LContabil.setBounds(75, 84, 66, 20);

      //---- lblAb93Eve ----
      lblAb93Eve.setBorder(new BevelBorder(BevelBorder.LOWERED));
      contentPane.add(lblAb93Eve);
      lblAb93Eve.setBounds(136, 34, 316, 20);

      //---- lblAb20CC ----
      lblAb20CC.setBorder(new BevelBorder(BevelBorder.LOWERED));
      contentPane.add(lblAb20CC);
      lblAb20CC.setBounds(156, 59, 296, 20);

      //---- lblAb24LContabil ----
      lblAb24LContabil.setBorder(new BevelBorder(BevelBorder.LOWERED));
      contentPane.add(lblAb24LContabil);
      lblAb24LContabil.setBounds(143, 84, 309, 20);

      //---- lblAb21Debito ----
      lblAb21Debito.setBorder(new BevelBorder(BevelBorder.LOWERED));
      contentPane.add(lblAb21Debito);
      lblAb21Debito.setBounds(183, 109, 269, 20);

      //---- lblAb21Credito ----
      lblAb21Credito.setBorder(new BevelBorder(BevelBorder.LOWERED));
      contentPane.add(lblAb21Credito);
      lblAb21Credito.setBounds(183, 134, 269, 20);

      //---- nvgAb21Debito ----
      nvgAb21Debito.setMaxLength(11);
      contentPane.add(nvgAb21Debito);
      nvgAb21Debito.setBounds(75, 109, 106, 20);

      //---- nvgAb21Credito ----
      nvgAb21Credito.setMaxLength(11);
      contentPane.add(nvgAb21Credito);
      nvgAb21Credito.setBounds(75, 134, 106, 20);

      //---- label5 ----
      label5.setText("D\u00e9bito");
      contentPane.add(label5);
      label5.setBounds(4, 115, 70, label5.getPreferredSize().height);

      //---- label6 ----
      label6.setText("Cr\u00e9dito");
      contentPane.add(label6);
      label6.setBounds(4, 140, 70, label6.getPreferredSize().height);

      //---- label7 ----
      label7.setText("Hist\u00f3rico");
      contentPane.add(label7);
      label7.setBounds(4, 165, 70, label7.getPreferredSize().height);

      //======== scrollPane8 ========
      {
         scrollPane8.setViewportView(txtAb24Historico);
      }
      contentPane.add(scrollPane8);
      scrollPane8.setBounds(3, 180, 449, 115);

      //---- btnIncluirExcluir ----
      btnIncluirExcluir.setText("Incluir/Excluir");
      btnIncluirExcluir.setMnemonic('I');
      btnIncluirExcluir.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            btnIncluirExcluirActionPerformed(e);
         }
      });
      contentPane.add(btnIncluirExcluir);
      btnIncluirExcluir.setBounds(251, 342, 95, 27);

      //---- label8 ----
      label8.setText("<html><b>Atenção: Se houver o 'coringa' $6 no histórico do lançamento padrão, o mesmo será substituido pela descrição do evento.");
      contentPane.add(label8);
      label8.setBounds(3, 298, 450, 35);

      //---- btnCopiarPlanilha ----
      btnCopiarPlanilha.setText("Copiar Planilha");
      btnCopiarPlanilha.setMnemonic('P');
      btnCopiarPlanilha.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            btnCopiarPlanilhaActionPerformed(e);
         }
      });
      contentPane.add(btnCopiarPlanilha);
      btnCopiarPlanilha.setBounds(351, 342, 101, 27);

      //======== Layout Placeholder ========
      {
         // The preferred size is taken as the farthest right and bottom edges among all children,
         // plus the right and bottom insets. For example, label8 ends at 3+450=453, which beats
         // btnCopiarPlanilha at 351+101=452, and the buttons end lowest at 342+27=369, so the size
         // is 453 by 369 before insets.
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
      //------------------------------------------------------------------------------
      pack();
      setLocationRelativeTo(getOwner());

      // adicionaComponente binds a component to a property of the entity: the code field to the
      // code and the label to the name.
      controleAb93Eve = new ControleDeNavegacao(Ab93.class);
      controleAb93Eve.adicionaComponente(nvgAb93Eve,"ab93codigo");
      controleAb93Eve.adicionaComponente(lblAb93Eve,"ab93nome");

      // Overrides the lookup filter so cost centres are limited by code length, chosen from
      // contab: 0 gives 2, 1 gives 4 and any other value gives 7. A centre is listed only when its
      // ab20di is null or later than now. For example, with contab equal to 1 only four-character
      // codes whose ab20di is null or still ahead are offered. contab has to be non-null here,
      // which isTarefaValida checks before it returns true.
      controleAb20CC = new ControleDeNavegacao(Ab20.class){
         @Override
         public ParametrosWhere getWhereNavegacao(Integer jan) {
            int tam = 7;

            if (contab.intValue() == 0)
               tam = 2;
            else if (contab.intValue() == 1)
               tam = 4;

            return ParametrosWhere.createWhere("LENGTH(ab20codigo) = :tam AND (ab20di IS NULL OR ab20di > :data)"+RootDAO.getWherePadrao("AND", Ab20.class, getIdClientServer()),
                  new String[] { "tam", "data" },
                  new Object[] { tam, new Date() });
         }
      };

      controleAb20CC.adicionaComponente(nvgAb20CC,"ab20codigo");
      controleAb20CC.adicionaComponente(lblAb20CC,"ab20nome");

      // After the base fills code and description, the selected Ab24 is copied onward: its debit
      // and credit account ids go into the two Ab21 controls, and its history goes into the text
      // area, or the Ab23 wording when ab24hist is null. A null entity clears all three instead.
      // The Ab21 controls are assigned further down, so this override depends on being called only
      // after those fields are set.
      controleAb24Lancamento = new ControleDeNavegacao(Ab24.class){
         @Override
         protected void preencherComponentes(Object[] entidade, int indice) {
            super.preencherComponentes(entidade, indice);

            if (entidade!=null) {
               Ab24 objeto = (Ab24)controleAb24Lancamento.getObjeto();
               if (objeto!=null) {
                  controleAb21Debito.setObjetoIdTextFieldNavegacao(objeto.getAb21ByAb24ctadeb().getAb21id());
                  controleAb21Credito.setObjetoIdTextFieldNavegacao(objeto.getAb21ByAb24ctacred().getAb21id());
                  txtAb24Historico.setValor(objeto.getAb24hist()!=null?objeto.getAb24hist():objeto.getAb23().getAb23redacao());
               }
            } else {
               controleAb21Debito.setObjetoIdTextFieldNavegacao(null);
               controleAb21Credito.setObjetoIdTextFieldNavegacao(null);
               txtAb24Historico.setValor(null);
            }
         }
      };

      controleAb24Lancamento.adicionaComponente(nvgAb24LContabil,"ab24codigo");
      controleAb24Lancamento.adicionaComponente(lblAb24LContabil,"ab24descr");

      controleAb21Debito = new ControleDeNavegacao(Ab21.class);
      controleAb21Debito.adicionaComponente(nvgAb21Debito,"ab21codigo");
      controleAb21Debito.adicionaComponente(lblAb21Debito,"ab21nome");

      controleAb21Credito = new ControleDeNavegacao(Ab21.class);
      controleAb21Credito.adicionaComponente(nvgAb21Credito,"ab21codigo");
      controleAb21Credito.adicionaComponente(lblAb21Credito,"ab21nome");

      // Enabling the print menu is what lets the base screen call executaImprimir.
      super.getMenu().setMenuImprimirEnabled(true);
      super.setComponenteFocoDefault(cmbFb04Valores);
      // The debit, credit and history fields are left out of the focus order because they only
      // show data derived from the standard entry.
      super.setFocusOrder(cmbFb04Valores,
                          nvgAb93Eve,
                          nvgAb20CC,
                          nvgAb24LContabil,
                          btnIncluirExcluir,
                          btnCopiarPlanilha);
   }

   /**
    * A condição da erro da validação impede a continuidade da tarefa.
    * A mensagem deverá ser setada na classe expecífica.
    *
    */
   @Override
   protected boolean isTarefaValida() {
      // Reads the CONTABCC decimal for SFP from Ab01. With no value, the user gets a warning, the
      // screen is disposed and the task is refused. Any exception is shown through TelaErro and
      // falls through to the final return false.
      try {
         ab01dao = RootDAO.factory.getAb01DAO();
         contab = ab01dao.findOneDecimalByCcp("CONTABCC", "SFP");

         if (contab == null) {
            Mensagem.exibirMensagem("Necessário cadastrar o tipo de centro de custo à contabilizar.", TipoMensagem.WARNING);
            super.dispose();
            return false;
         }

         // Maps the parameter to the cost-centre caption: 0 gives Divisão, 1 gives Departamento
         // and anything else gives Setor, matching the code lengths 2, 4 and 7 used in the lookup
         // filter.
         descrContab = contab.intValue() == 0 ? "Divisão" : (contab.intValue() == 1 ? "Departamento" : "Setor");

         return true;

      } catch (Exception e) {
         TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
      }

      return false;
   }

   /**
    * Executa as atividades antes de exibir a tela para edição
    *
    */
   @Override
   protected void windowLoad() {
      // Fills the type combo from the legend entries stored under the name fb04tipo and labels the
      // cost-centre row with descrContab. If either step fails, the error is shown and the screen
      // is closed.
      aa131dao = RootDAO.factory.getAa131DAO();

      try {
         cmbFb04Valores.addItens(aa131dao.findLegendaByNome("fb04tipo"));
         lblCC.setText(descrContab);

      } catch (Exception e) {
         TelaErro.trataErro(e, "Erro ao carregar tela.");
         super.dispose();
      }
   }

   /**
    * Atribullas as regras para a função o serviço operar-se
    *
    */
   @Override
   protected void operarTela() {
      // The two dialog buttons are enabled only when the current operation code equals "c". The
      // debit, credit and history widgets are disabled in every operation because the chosen
      // standard entry supplies their values.
      btnIncluirExcluir.setHabilitado(super.getOperacao().equals("c"));
      btnCopiarPlanilha.setHabilitado(super.getOperacao().equals("c"));
      nvgAb21Debito.setHabilitado(false);
      nvgAb21Credito.setHabilitado(false);
      txtAb24Historico.setHabilitado(false);
   }

   /**
    * Popula a tela com os dados provindo do policamento
    *
    * @param multitec - Conteúdo vindo do polly na forma de EntidadeMultitec
    */
   @Override
   protected void exibirObjeto(EntidadeMultitec multitec) {
      // A null link gives a null id, which clears that control. Setting the standard-entry id also
      // refills the debit and credit accounts and the history through the preencherComponentes
      // override.
      Fb04 fb = (Fb04)multitec;

      cmbFb04Valores.setSelectedByStartText(fb.getFb04tipo(),1);
      controleAb93Eve.setObjetoIdTextFieldNavegacao(fb.getAb93()==null?null:fb.getAb93().getAb93id());
      controleAb20CC.setObjetoIdTextFieldNavegacao(fb.getAb20()==null?null:fb.getAb20().getAb20id());
      controleAb24Lancamento.setObjetoIdTextFieldNavegacao(fb.getAb24()==null?null:fb.getAb24().getAb24id());

      
   }

   /**
    * Realiza a validação do registro a serem persistidas em banco de dados
    *
    */
   @Override
   protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException  {
      // The checks run in a fixed order, event, then cost centre, then standard entry, so only the
      // first missing one is reported. The second argument names the field tied to the error.
      if (controleAb93Eve.getObjeto()==null)
         throw new ValidacaoCadastroException("Necessário informar o evento.", "ab93Eve");
      else if (controleAb20CC.getObjeto()==null)
         throw new ValidacaoCadastroException("Necessário informar o centro de custo.", "ab20CC");
      else if (controleAb24Lancamento.getObjeto()==null)
         throw new ValidacaoCadastroException("Necessário informar o lançamento padrão.", "ab24LContabil");
   }

   /**
    * Realiza a composição do objeto de banco a ser persistido
    *
    * @param multitec
    */
   @Override
   protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {
      Fb04 fb = (Fb04)multitec;

      // getStartNumber(1) is the read-side counterpart of setSelectedByStartText(…, 1) in
      // exibirObjeto, so the stored type round-trips through the combo.
      fb.setFb04tipo(cmbFb04Valores.getStartNumber(1));
      fb.setAb93((Ab93)controleAb93Eve.getObjeto());
      fb.setAb20((Ab20)controleAb20CC.getObjeto());
      fb.setAb24((Ab24)controleAb24Lancamento.getObjeto());
      // The company comes from the system variables, looked up by the record's
      // centralizing-company name, not from anything on this screen.
      fb.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(fb.getNomeEmpCentralizadora()));
      fb.setFb04du(super.getDataUsrUltimaAlteracao());
      // txtNivel is inherited from the base screen, which owns the access-level field.
      fb.setFb04nv(txtNivel.getValorInteger());
   }

   /**
    * Opens the SFP0105L1 print dialog with this screen as its owner.
    */
   @Override
   protected void executaImprimir() {
      (new SFP0105L1(this)).setVisible(true);
   }

   /**
    * Opens SFP0105P1 with this screen as owner; any failure while building it is shown through
    * TelaErro and the screen stays open.
    */
   private void btnIncluirExcluirActionPerformed(ActionEvent e) {
      try {
         (new SFP0105P1(this)).setVisible(true);
      } catch (Exception ex) {
         TelaErro.trataErro(ex, "Erro ao abrir tarefa - SFP0105P1");
      }
   }

   /**
    * Opens SFP0105P2 in the same way; failures are reported through TelaErro and not rethrown.
    */
   private void btnCopiarPlanilhaActionPerformed(ActionEvent e) {
      try {
         (new SFP0105P2(this)).setVisible(true);
      } catch (Exception ex) {
         TelaErro.trataErro(ex, "Erro ao abrir tarefa - SFP0105P2");
      }
   }

   /**
    * Runs the inherited unique-key check with the filter built by getWhereValidacaoUniqueKey
    * below.
    */
   private void nvgAb20CCFocusLost(FocusEvent e) {
      validaUniqueKey( getWhereValidacaoUniqueKey() );
   }

   // (cc,eve,tipo)
   @Override
   protected ParametrosWhere getWhereValidacaoUniqueKey(){
      // The key is cost centre, event and type; each part becomes null when its control has
      // nothing selected, and that null is passed as the query parameter as it is. The standard
      // where clause for Fb04 and the client-server id are appended, so the check only compares
      // against rows that clause admits.
      Long cc   = controleAb20CC.getObjeto()==null?null:controleAb20CC.getObjeto().getValorId();
      Long eve  = controleAb93Eve.getObjeto()==null?null:controleAb93Eve.getObjeto().getValorId();
      Integer tipo = cmbFb04Valores==null?null:cmbFb04Valores.getStartNumber(1);

      return ParametrosWhere.createWhere("fb04cc = :cc AND fb04eve = :eve AND fb04tipo = :tipo "+RootDAO.getWherePadrao("AND",Fb04.class,getIdClientServer()),
                                         new String[] { "cc","eve","tipo" },
                                         new Object[] {  cc, eve, tipo  });
   }

   /**
    * These getters return the live components themselves, so anything a caller changes on them
    * shows up on this screen.
    */
   public ComboBox getCmbFb04Valores() {
      return cmbFb04Valores;
   }

   public Label getLabel1() {
      return label1;
   }

   public Label getLabel2() {
      return label2;
   }

   public Label getLblCC() {
      return lblCC;
   }

   public Label getLabel4() {
      return label4;
   }

   public TextFieldNavegacao getNvgAb93Eve() {
      return nvgAb93Eve;
   }

   public TextFieldNavegacao getNvgAb20CC() {
      return nvgAb20CC;
   }

   public TextFieldNavegacao getNvgAb24LContabil() {
      return nvgAb24LContabil;
   }

   public Label getLblAb93Eve() {
      return lblAb93Eve;
   }

   public Label getLblAb20CC() {
      return lblAb20CC;
   }

   public Label getLblAb24LContabil() {
      return lblAb24LContabil;
   }

   public Label getLblAb21Debito() {
      return lblAb21Debito;
   }

   public Label getLblAb21Credito() {
      return lblAb21Credito;
   }

   public TextFieldNavegacao getNvgAb21Debito() {
      return nvgAb21Debito;
   }

   public TextFieldNavegacao getNvgAb21Credito() {
      return nvgAb21Credito;
   }

   public Label getLabel5() {
      return label5;
   }

   public Label getLabel6() {
      return label6;
   }

   public Label getLabel7() {
      return label7;
   }

   public ScrollPane getScrollPane8() {
      return scrollPane8;
   }

   public TextArea getTxtAb24Historico() {
      return txtAb24Historico;
   }

   public Button getBtnIncluirExcluir() {
      return btnIncluirExcluir;
   }

   public Label getLabel8() {
      return label8;
   }

   public Button getBtnCopiarPlanilha() {
      return btnCopiarPlanilha;
   }

}
