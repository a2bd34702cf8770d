package sam.cliente.swing.tarefas.sca;

import java.util.Comparator;
import java.util.TreeSet;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab89;
import sam.vo.cgs.Ab891;
import sam.vo.sca.Fc10;
import sam.vo.sca.Fc101;

public class SCA0120 extends TelaCadastro {
  private ComboBox cmbFc10situacao;
  private TextFieldData txtFc10data;
  private TextFieldHora txtFc10jornLiquidaHor;
  private Label lblFc10DiaDaSemana;
  private TextFieldHora txtFc10JornadaBruta;
  private TextFieldHora txtFc10VarPositiva;
  private TextFieldHora txtFc10VarNegativa;
  private TextFieldHora txtFc10JornadaLiquida;
  private TextFieldHora txtFc10Divisao0;
  private TextFieldHora txtFc10Divisao1;
  private TextFieldHora txtFc10Divisao2;
  private TextFieldHora txtFc10Divisao3;
  private TextFieldHora txtFc10Divisao4;
  private TextFieldHora txtFc10HorasDiurnas;
  private TextFieldHora txtFc10HorasNoturnas;
  private TextFieldHora txtFc10Complemento0;
  private TextFieldHora txtFc10Complemento1;
  private TextFieldHora txtFc10Complemento2;
  private TextFieldHora txtFc10Complemento3;
  private TextFieldHora txtFc10Complemento4;
  private TextFieldHora txtFc10HorasExtrasDiur;
  private TextFieldHora txtFc10HorasExtrasNot;
  private TextFieldHora txtFc10HorasExtrasComp;
  private TextFieldHora txtFc10HorasFaltas;
  private TextFieldHora txtFc10HorasFaltasComp;
  private ComboBox cmbFc10apontamento;
  private ComboBox cmbFc10consistencia;
  private TextFieldHora txtFc10horaFolha00;
  private TextFieldHora txtFc10horaFolha01;
  private TextFieldHora txtFc10horaFolha02;
  private TextFieldHora txtFc10horaFolha03;
  private TextFieldHora txtFc10horaFolha04;
  private TextFieldHora txtFc10horaFolha05;
  private TextFieldHora txtFc10horaFolha06;
  private TextFieldHora txtFc10horaFolha07;
  private TextFieldHora txtFc10horaFolha08;
  private TextFieldHora txtFc10horaFolha09;
  private TextFieldHora txtFc10horaFolha10;
  private TextFieldHora txtFc10horaFolha11;
  private TextFieldHora txtFc10horaFolha12;
  private TextFieldHora txtFc10horaFolha13;
  private TextFieldHora txtFc10horaFolha14;
  private TextFieldHora txtFc10horaFolha15;
  private TextFieldHora txtFc10horaFolha16;
  private TextFieldHora txtFc10horaFolha17;
  private TextFieldHora txtFc10horaFolha18;
  private TextFieldHora txtFc10horaFolha19;
  private CheckBox chkFolha00;
  private CheckBox chkFolha01;
  private CheckBox chkFolha02;
  private CheckBox chkFolha03;
  private CheckBox chkFolha04;
  private CheckBox chkFolha05;
  private CheckBox chkFolha06;
  private CheckBox chkFolha07;
  private CheckBox chkFolha08;
  private CheckBox chkFolha09;
  private CheckBox chkFolha10;
  private CheckBox chkFolha11;
  private CheckBox chkFolha12;
  private CheckBox chkFolha13;
  private CheckBox chkFolha14;
  private CheckBox chkFolha15;
  private CheckBox chkFolha16;
  private CheckBox chkFolha18;
  private CheckBox chkFolha19;
  private CheckBox chkFolha17;
  private Spread sprFc101s;
  private TextFieldHora txtEntrada1;
  private TextFieldHora txtEntrada3;
  private TextFieldHora txtSaida3;
  private TextFieldHora txtSaida1;
  private TextFieldHora txtEntrada2;
  private TextFieldHora txtEntrada4;
  private TextFieldHora txtSaida4;
  private TextFieldHora txtSaida2;
  private TextFieldString txtFc10Obs;
  private ControleDeNavegacao controleAb83Trab;
  private ControleDeNavegacao controleAb89Horario;
  private ControleDeNavegacao controleAb19TDia;
  private ControleDeNavegacao controleAb20Cc;
  private ControleDeNavegacao controleAb95Afastamento;
  private ControleDeNavegacao controleAb041Formula;
  private ControleDeNavegacao controleAb88DivHor;
  private ControleDeNavegacao controleAb93eve00;
  private ControleDeNavegacao controleAb93eve01;
  private ControleDeNavegacao controleAb93eve02;
  private ControleDeNavegacao controleAb93eve03;
  private ControleDeNavegacao controleAb93eve04;
  private ControleDeNavegacao controleAb93eve05;
  private ControleDeNavegacao controleAb93eve06;
  private ControleDeNavegacao controleAb93eve07;
  private ControleDeNavegacao controleAb93eve08;
  private ControleDeNavegacao controleAb93eve09;
  private ControleDeNavegacao controleAb93eve10;
  private ControleDeNavegacao controleAb93eve11;
  private ControleDeNavegacao controleAb93eve12;
  private ControleDeNavegacao controleAb93eve13;
  private ControleDeNavegacao controleAb93eve14;

  protected void exibirObjeto(EntidadeMultitec multitec) {
    Fc10 fc = (Fc10) multitec;

    controleAb83Trab.setObjetoIdTextFieldNavegacao(fc.getAb83().getAb83id());

    txtFc10data.setValor(fc.getFc10data());
    String s = obterDiaSemana(txtFc10data.getValorDate());
    lblFc10DiaDaSemana.setText(s);

    zerarMarcacoesHorario();
    Ab89 ab89 = fc.getAb89();
    if (ab89 != null) {
      controleAb89Horario.setObjetoIdTextFieldNavegacao(ab89.getAb89id());
      Ab891 ab = ab891dao.findByUniqueKey(ab89.getAb89id(), txtFc10data.getValorDate());
      if (ab != null) {
        txtEntrada1.setValor(ab.getAb891e1());
        txtSaida1.setValor(ab.getAb891s1());
        txtEntrada2.setValor(ab.getAb891e2());
        txtSaida2.setValor(ab.getAb891s2());
        txtEntrada3.setValor(ab.getAb891e3());
        txtSaida3.setValor(ab.getAb891s3());
        txtEntrada4.setValor(ab.getAb891e4());
        txtSaida4.setValor(ab.getAb891s4());
      }
    }

    controleAb19TDia.setObjetoIdTextFieldNavegacao(fc.getAb19() == null ? null :
                                                   fc.getAb19().getAb19id());

    cmbFc10situacao.setSelectedByStartText(fc.getFc10sit(), 1);

    controleAb20Cc.setObjetoIdTextFieldNavegacao(fc.getAb20().getAb20id());

    controleAb95Afastamento.setObjetoIdTextFieldNavegacao(fc.getAb95() == null ? null :
                                                          fc.getAb95().getAb95id());

    controleAb041Formula.setObjetoIdTextFieldNavegacao(fc.getAb041() == null ? null :
                                                       fc.getAb041().getAb041id());

    controleAb88DivHor.setObjetoIdTextFieldNavegacao(fc.getAb88() == null ? null :
                                                     fc.getAb88().getAb88id());

    txtFc10jornLiquidaHor.setValor(fc.getFc10jlch());
    txtFc10JornadaBruta.setValor(fc.getFc10jb());
    txtFc10VarPositiva.setValor(fc.getFc10vp());
    txtFc10VarNegativa.setValor(fc.getFc10vn());
    txtFc10JornadaLiquida.setValor(fc.getFc10jl());
    txtFc10Divisao0.setValor(fc.getFc10div0());
    txtFc10Divisao1.setValor(fc.getFc10div1());
    txtFc10Divisao2.setValor(fc.getFc10div2());
    txtFc10Divisao3.setValor(fc.getFc10div3());
    txtFc10Divisao4.setValor(fc.getFc10div4());
    txtFc10HorasDiurnas.setValor(fc.getFc10hd());
    txtFc10HorasNoturnas.setValor(fc.getFc10hn());
    txtFc10Complemento0.setValor(fc.getFc10com0());
    txtFc10Complemento1.setValor(fc.getFc10com1());
    txtFc10Complemento2.setValor(fc.getFc10com2());
    txtFc10Complemento3.setValor(fc.getFc10com3());
    txtFc10Complemento4.setValor(fc.getFc10com4());
    txtFc10HorasExtrasDiur.setValor(fc.getFc10hed());
    txtFc10HorasExtrasNot.setValor(fc.getFc10hen());
    txtFc10HorasExtrasComp.setValor(fc.getFc10hec());
    txtFc10HorasFaltas.setValor(fc.getFc10hf());
    txtFc10HorasFaltasComp.setValor(fc.getFc10hfc());

    cmbFc10apontamento.setSelectedByStartText(fc.getFc10apont(), 1);

    cmbFc10consistencia.setSelectedByStartText(fc.getFc10cons(), 1);

    txtFc10Obs.setValor(fc.getFc10obs());

    txtFc10horaFolha00.setValor(fc.getFc10folha00());
    txtFc10horaFolha01.setValor(fc.getFc10folha01());
    txtFc10horaFolha02.setValor(fc.getFc10folha02());
    txtFc10horaFolha03.setValor(fc.getFc10folha03());
    txtFc10horaFolha04.setValor(fc.getFc10folha04());
    txtFc10horaFolha05.setValor(fc.getFc10folha05());
    txtFc10horaFolha06.setValor(fc.getFc10folha06());
    txtFc10horaFolha07.setValor(fc.getFc10folha07());
    txtFc10horaFolha08.setValor(fc.getFc10folha08());
    txtFc10horaFolha09.setValor(fc.getFc10folha09());
    txtFc10horaFolha10.setValor(fc.getFc10folha10());
    txtFc10horaFolha11.setValor(fc.getFc10folha11());
    txtFc10horaFolha12.setValor(fc.getFc10folha12());
    txtFc10horaFolha13.setValor(fc.getFc10folha13());
    txtFc10horaFolha14.setValor(fc.getFc10folha14());
    txtFc10horaFolha15.setValor(fc.getFc10folha15());
    txtFc10horaFolha16.setValor(fc.getFc10folha16());
    txtFc10horaFolha17.setValor(fc.getFc10folha17());
    txtFc10horaFolha18.setValor(fc.getFc10folha18());
    txtFc10horaFolha19.setValor(fc.getFc10folha19());

    controleAb93eve00.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve00() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve00().
                                                    getAb93id());
    controleAb93eve01.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve01() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve01().
                                                    getAb93id());
    controleAb93eve02.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve02() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve02().
                                                    getAb93id());
    controleAb93eve03.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve03() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve03().
                                                    getAb93id());
    controleAb93eve04.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve04() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve04().
                                                    getAb93id());
    controleAb93eve05.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve05() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve05().
                                                    getAb93id());
    controleAb93eve06.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve06() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve06().
                                                    getAb93id());
    controleAb93eve07.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve07() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve07().
                                                    getAb93id());
    controleAb93eve08.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve08() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve08().
                                                    getAb93id());
    controleAb93eve09.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve09() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve09().
                                                    getAb93id());
    controleAb93eve10.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve10() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve10().
                                                    getAb93id());
    controleAb93eve11.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve11() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve11().
                                                    getAb93id());
    controleAb93eve12.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve12() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve12().
                                                    getAb93id());
    controleAb93eve13.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve13() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve13().
                                                    getAb93id());
    controleAb93eve14.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve14() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve14().
                                                    getAb93id());
    controleAb93eve15.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve15() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve15().
                                                    getAb93id());
    controleAb93eve16.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve16() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve16().
                                                    getAb93id());
    controleAb93eve17.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve17() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve17().
                                                    getAb93id());
    controleAb93eve18.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve18() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve18().
                                                    getAb93id());
    controleAb93eve19.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve19() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve19().
                                                    getAb93id());

    chkFolha00.setSelected(fc.getAb93ByFc10eve00() != null &&
                           fc.getAb93ByFc10eve00().getAb93sfp().intValue() == 1);
    chkFolha01.setSelected(fc.getAb93ByFc10eve01() != null &&
                           fc.getAb93ByFc10eve01().getAb93sfp().intValue() == 1);
    chkFolha02.setSelected(fc.getAb93ByFc10eve02() != null &&
                           fc.getAb93ByFc10eve02().getAb93sfp().intValue() == 1);
    chkFolha03.setSelected(fc.getAb93ByFc10eve03() != null &&
                           fc.getAb93ByFc10eve03().getAb93sfp().intValue() == 1);
    chkFolha04.setSelected(fc.getAb93ByFc10eve04() != null &&
                           fc.getAb93ByFc10eve04().getAb93sfp().intValue() == 1);
    chkFolha05.setSelected(fc.getAb93ByFc10eve05() != null &&
                           fc.getAb93ByFc10eve05().getAb93sfp().intValue() == 1);
    chkFolha06.setSelected(fc.getAb93ByFc10eve06() != null &&
                           fc.getAb93ByFc10eve06().getAb93sfp().intValue() == 1);
    chkFolha07.setSelected(fc.getAb93ByFc10eve07() != null &&
                           fc.getAb93ByFc10eve07().getAb93sfp().intValue() == 1);
    chkFolha08.setSelected(fc.getAb93ByFc10eve08() != null &&
                           fc.getAb93ByFc10eve08().getAb93sfp().intValue() == 1);
    chkFolha09.setSelected(fc.getAb93ByFc10eve09() != null &&
                           fc.getAb93ByFc10eve09().getAb93sfp().intValue() == 1);
    chkFolha10.setSelected(fc.getAb93ByFc10eve10() != null &&
                           fc.getAb93ByFc10eve10().getAb93sfp().intValue() == 1);
    chkFolha11.setSelected(fc.getAb93ByFc10eve11() != null &&
                           fc.getAb93ByFc10eve11().getAb93sfp().intValue() == 1);
    chkFolha12.setSelected(fc.getAb93ByFc10eve12() != null &&
                           fc.getAb93ByFc10eve12().getAb93sfp().intValue() == 1);
    chkFolha13.setSelected(fc.getAb93ByFc10eve13() != null &&
                           fc.getAb93ByFc10eve13().getAb93sfp().intValue() == 1);
    chkFolha14.setSelected(fc.getAb93ByFc10eve14() != null &&
                           fc.getAb93ByFc10eve14().getAb93sfp().intValue() == 1);
    chkFolha15.setSelected(fc.getAb93ByFc10eve15() != null &&
                           fc.getAb93ByFc10eve15().getAb93sfp().intValue() == 1);
    chkFolha16.setSelected(fc.getAb93ByFc10eve16() != null &&
                           fc.getAb93ByFc10eve16().getAb93sfp().intValue() == 1);
    chkFolha17.setSelected(fc.getAb93ByFc10eve17() != null &&
                           fc.getAb93ByFc10eve17().getAb93sfp().intValue() == 1);
    chkFolha18.setSelected(fc.getAb93ByFc10eve18() != null &&
                           fc.getAb93ByFc10eve18().getAb93sfp().intValue() == 1);
    chkFolha19.setSelected(fc.getAb93ByFc10eve19() != null &&
                           fc.getAb93ByFc10eve19().getAb93sfp().intValue() == 1);

    sprFc101s.apagarSpread();
    int i = 0;

    TreeSet<Fc101> set = new TreeSet<Fc101>(new Comparator<Fc101>() {
      public int compare(Fc101 fc, Fc101 fc1) {
        return fc.getFc101base().compareTo(fc1.getFc101base()) < 0 ? -1 :
               fc.getFc101base().compareTo(fc1.getFc101base()) > 0 ? 1 : 0;
      }
    });

    set.addAll(fc.getFc101s());

    for (Fc101 fc1 : set) {
      if (fc1 == null) {
        continue;
      }

      sprFc101s.addRow();

      sprFc101s.setValueAt(fc1.getFc101base(), i, "Hora Base");
      sprFc101s.setValueAt(fc1.getFc101rep(), i, "Hora REP");
      sprFc101s.setValueAt(fc1.getFc101clas(), i, "Classificação");
      sprFc101s.setValueAt( (Boolean) (fc1.getFc101pa().intValue() == 1), i,
                           "PA");
      sprFc101s.setValueAt(fc1.getFc101just(), i, "Justificação");
      sprFc101s.setValueAt(fc1.getFc101numrep(), i,
                           "Número de Fabricação (REP)");

      sprFc101s.setValueAt(fc1, i, "Instancia");

      i++;
    }
  }

}
