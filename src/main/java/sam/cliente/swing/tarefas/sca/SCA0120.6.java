package sam.cliente.swing.tarefas.sca;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.util.Date;
import java.util.GregorianCalendar;
import sam.business.sca.SCABO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab041;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab88;
import sam.vo.cgs.Ab89;
import sam.vo.cgs.Ab891;
import sam.vo.cgs.Ab93;
import sam.vo.cgs.Ab95;
import sam.vo.sca.Fc10;
import sam.vo.sca.Fc101;

public class SCA0120
  extends TelaCadastro
{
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
  private Spread sprFc101s;
  private TextFieldHora txtEntrada1;
  private TextFieldHora txtEntrada3;
  private TextFieldHora txtSaida3;
  private TextFieldHora txtSaida1;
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
  private ControleDeNavegacao controleAb93eve15;
  private ControleDeNavegacao controleAb93eve16;
  private ControleDeNavegacao controleAb93eve17;
  private ControleDeNavegacao controleAb93eve18;
  private ControleDeNavegacao controleAb93eve19;
  private String vp;
  private String vn;
  private String div0;
  private String div1;
  private String div2;
  private String div3;
  private String div4;
  private String com0;
  private String com1;
  private String com2;
  private String com3;
  private String com4;
  private String folha00;
  private String folha01;
  private String folha02;
  private String folha03;
  private String folha04;
  private String folha05;
  private String folha06;
  private String folha07;
  private String folha08;
  private String folha09;
  private String folha10;
  private String folha11;
  private String folha12;
  private String folha13;
  private String folha14;
  private String folha15;
  private String folha16;
  private String folha17;
  private String folha18;
  private String folha19;
  private Date dataBloqueio;
  
  @Override
  protected void comporObjeto(EntidadeMultitec multitec)
    throws ThreadCanceladaException
  {
    Fc10 fc = (Fc10)multitec;
    fc.setAb83((Ab83)this.controleAb83Trab.getObjeto());
    fc.setFc10data(this.txtFc10data.getValorDate());
    fc.setAb89((Ab89)this.controleAb89Horario.getObjeto());
    fc.setAb19((Ab19)this.controleAb19TDia.getObjeto());
    fc.setFc10sit(this.cmbFc10situacao.getStartNumber(1));
    fc.setAb20((Ab20)this.controleAb20Cc.getObjeto());
    fc.setAb95((Ab95)this.controleAb95Afastamento.getObjeto());
    fc.setAb041((Ab041)this.controleAb041Formula.getObjeto());
    fc.setAb88((Ab88)this.controleAb88DivHor.getObjeto());
    
    fc.setFc10jlch(this.txtFc10jornLiquidaHor.getValorQtdMinutos());
    fc.setFc10jb(this.txtFc10JornadaBruta.getValorQtdMinutos());
    fc.setFc10vp(this.vp != null ? this.txtFc10VarPositiva.getValorQtdMinutos().intValue() : 0);
    fc.setFc10vn(this.vn != null ? this.txtFc10VarNegativa.getValorQtdMinutos().intValue() : 0);
    fc.setFc10jl(this.txtFc10JornadaLiquida.getValorQtdMinutos());
    fc.setFc10div0(this.div0 != null ? this.txtFc10Divisao0.getValorQtdMinutos().intValue() : 0);
    fc.setFc10div1(this.div1 != null ? this.txtFc10Divisao1.getValorQtdMinutos().intValue() : 0);
    fc.setFc10div2(this.div2 != null ? this.txtFc10Divisao2.getValorQtdMinutos().intValue() : 0);
    fc.setFc10div3(this.div3 != null ? this.txtFc10Divisao3.getValorQtdMinutos().intValue() : 0);
    fc.setFc10div4(this.div4 != null ? this.txtFc10Divisao4.getValorQtdMinutos().intValue() : 0);
    fc.setFc10hd(this.txtFc10HorasDiurnas.getValorQtdMinutos());
    fc.setFc10hn(this.txtFc10HorasNoturnas.getValorQtdMinutos());
    fc.setFc10com0(this.com0 != null ? this.txtFc10Complemento0.getValorQtdMinutos().intValue() : 0);
    fc.setFc10com1(this.com1 != null ? this.txtFc10Complemento1.getValorQtdMinutos().intValue() : 0);
    fc.setFc10com2(this.com2 != null ? this.txtFc10Complemento2.getValorQtdMinutos().intValue() : 0);
    fc.setFc10com3(this.com3 != null ? this.txtFc10Complemento3.getValorQtdMinutos().intValue() : 0);
    fc.setFc10com4(this.com4 != null ? this.txtFc10Complemento4.getValorQtdMinutos().intValue() : 0);
    fc.setFc10hed(this.txtFc10HorasExtrasDiur.getValorQtdMinutos());
    fc.setFc10hen(this.txtFc10HorasExtrasNot.getValorQtdMinutos());
    fc.setFc10hec(this.txtFc10HorasExtrasComp.getValorQtdMinutos());
    fc.setFc10hf(this.txtFc10HorasFaltas.getValorQtdMinutos());
    fc.setFc10hfc(this.txtFc10HorasFaltasComp.getValorQtdMinutos());
    fc.setFc10apont(this.cmbFc10apontamento.getStartNumber(1));
    fc.setFc10cons(this.cmbFc10consistencia.getStartNumber(1));
    fc.setFc10obs(this.txtFc10Obs.getValorString());
    
    fc.setFc10folha00(this.folha00 != null ? this.txtFc10horaFolha00.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha01(this.folha01 != null ? this.txtFc10horaFolha01.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha02(this.folha02 != null ? this.txtFc10horaFolha02.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha03(this.folha03 != null ? this.txtFc10horaFolha03.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha04(this.folha04 != null ? this.txtFc10horaFolha04.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha05(this.folha05 != null ? this.txtFc10horaFolha05.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha06(this.folha06 != null ? this.txtFc10horaFolha06.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha07(this.folha07 != null ? this.txtFc10horaFolha07.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha08(this.folha08 != null ? this.txtFc10horaFolha08.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha09(this.folha09 != null ? this.txtFc10horaFolha09.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha10(this.folha10 != null ? this.txtFc10horaFolha10.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha11(this.folha11 != null ? this.txtFc10horaFolha11.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha12(this.folha12 != null ? this.txtFc10horaFolha12.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha13(this.folha13 != null ? this.txtFc10horaFolha13.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha14(this.folha14 != null ? this.txtFc10horaFolha14.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha15(this.folha15 != null ? this.txtFc10horaFolha15.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha16(this.folha16 != null ? this.txtFc10horaFolha16.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha17(this.folha17 != null ? this.txtFc10horaFolha17.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha18(this.folha18 != null ? this.txtFc10horaFolha18.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha19(this.folha19 != null ? this.txtFc10horaFolha19.getValorQtdMinutos().intValue() : 0);
    
    fc.setAb93ByFc10eve00((Ab93)this.controleAb93eve00.getObjeto());
    fc.setAb93ByFc10eve01((Ab93)this.controleAb93eve01.getObjeto());
    fc.setAb93ByFc10eve02((Ab93)this.controleAb93eve02.getObjeto());
    fc.setAb93ByFc10eve03((Ab93)this.controleAb93eve03.getObjeto());
    fc.setAb93ByFc10eve04((Ab93)this.controleAb93eve04.getObjeto());
    fc.setAb93ByFc10eve05((Ab93)this.controleAb93eve05.getObjeto());
    fc.setAb93ByFc10eve06((Ab93)this.controleAb93eve06.getObjeto());
    fc.setAb93ByFc10eve07((Ab93)this.controleAb93eve07.getObjeto());
    fc.setAb93ByFc10eve08((Ab93)this.controleAb93eve08.getObjeto());
    fc.setAb93ByFc10eve09((Ab93)this.controleAb93eve09.getObjeto());
    fc.setAb93ByFc10eve10((Ab93)this.controleAb93eve10.getObjeto());
    fc.setAb93ByFc10eve11((Ab93)this.controleAb93eve11.getObjeto());
    fc.setAb93ByFc10eve12((Ab93)this.controleAb93eve12.getObjeto());
    fc.setAb93ByFc10eve13((Ab93)this.controleAb93eve13.getObjeto());
    fc.setAb93ByFc10eve14((Ab93)this.controleAb93eve14.getObjeto());
    fc.setAb93ByFc10eve15((Ab93)this.controleAb93eve15.getObjeto());
    fc.setAb93ByFc10eve16((Ab93)this.controleAb93eve16.getObjeto());
    fc.setAb93ByFc10eve17((Ab93)this.controleAb93eve17.getObjeto());
    fc.setAb93ByFc10eve18((Ab93)this.controleAb93eve18.getObjeto());
    fc.setAb93ByFc10eve19((Ab93)this.controleAb93eve19.getObjeto());
    fc.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(fc.getNomeEmpCentralizadora()));
    fc.setFc10du(super.getDataUsrUltimaAlteracao());
    fc.setFc10nv(this.txtNivel.getValorInteger());
    
    if (fc.getFc101s() != null) {
      fc.getFc101s().clear();
    }
    for (int i = 0; i < this.sprFc101s.getRowCount(); i++)
    {
      Fc101 valueAt = (Fc101)this.sprFc101s.getValueAt(i, "Instancia");
      if (valueAt == null) {
        valueAt = new Fc101();
      }
      valueAt.setFc101base(this.sprFc101s.getValorTime(i, "Hora Base"));
      valueAt.setFc101rep(this.sprFc101s.getValorTime(i, "Hora REP"));
      valueAt.setFc101clas(this.sprFc101s.getValorInteger(i, "Classifica\u00e7\u00e3o"));
      valueAt.setFc101pa(this.sprFc101s.getValorBoolean(i, "PA").booleanValue() ? 1 : 0);
      valueAt.setFc101just(this.sprFc101s.getValorString(i, "Justifica\u00e7\u00e3o"));
      valueAt.setFc101numrep(this.sprFc101s.getValorString(i, "N\u00famero de Fabrica\u00e7\u00e3o (REP)"));
      fc.addToFc101s(valueAt);
    }
  }
  
  @Override
  protected ParametrosWhere comporObjetoBusca(EntidadeMultitec multitec)
  {
    ParametrosWhere where = super.comporObjetoBusca(multitec);
    Ab83 objeto = (Ab83)this.controleAb83Trab.getObjeto();
    if (objeto != null)
    {
      where.addWhere("AND", "fc10trab = :trab", "trab", objeto.getAb83id());
      if (this.txtFc10data.getValorDate() != null) {
        where.addWhere("AND", "fc10data = :data", "data", this.txtFc10data.getValorDate());
      }
    }
    return where;
  }
  
  @Override
  protected void executaExcluir()
    throws Exception
  {
    if (this.txtFc10data.getValorDate().compareTo(this.dataBloqueio) <= 0) {
      Mensagem.exibirMensagem("Ponto bloqueado para exclus\u00e3o.", TipoMensagem.INFORMATION);
    } else {
      super.executaExcluir();
    }
  }
  
  private void txtFc10dataFocusLost(FocusEvent e)
  {
    validaUniqueKey(getWhereValidacaoUniqueKey());
    String diaSemana = obterDiaSemana(this.txtFc10data.getValorDate());
    this.lblFc10DiaDaSemana.setText(diaSemana);
    obterJornadaLiquida();
  }
  
  @Override
  protected ParametrosWhere getWhereValidacaoUniqueKey()
  {
    Long trab = this.controleAb83Trab.getObjeto() == null ? null : this.controleAb83Trab.getObjeto().getValorId();
    return ParametrosWhere.createWhere("fc10trab = :trab AND fc10data = :data " + RootDAO.getWherePadrao("AND", Fc10.class, getIdClientServer()), new String[] { "trab", "data" }, new Object[] { trab, this.txtFc10data.getValorDate() });
  }
  
  private void nvgAb89horarioFocusLost(FocusEvent e)
  {
    try
    {
      zerarMarcacoesHorario();
      Ab89 objeto = (Ab89)this.controleAb89Horario.getObjeto();
      if (objeto != null)
      {
        Ab891 dia = this.ab891dao.findByUniqueKey(objeto.getAb89id(), this.txtFc10data.getValorDate());
        if (dia != null)
        {
          this.txtEntrada1.setValor(dia.getAb891e1());
          this.txtSaida1.setValor(dia.getAb891s1());
          this.txtEntrada2.setValor(dia.getAb891e2());
          this.txtSaida2.setValor(dia.getAb891s2());
          this.txtEntrada3.setValor(dia.getAb891e3());
          this.txtSaida3.setValor(dia.getAb891s3());
          this.txtEntrada4.setValor(dia.getAb891e4());
          this.txtSaida4.setValor(dia.getAb891s4());
          
          this.controleAb041Formula.setObjetoIdTextFieldNavegacao(objeto.getAb041() == null ? null : objeto.getAb041().getAb041id());
          
          obterJornadaLiquida();
        }
      }
    }
    catch (Exception ex)
    {
      TelaErro.trataErro(ex, "Erro ao obter jornada l\u00edquida do hor\u00e1rio.");
    }
  }
  
  private void cmbFc10apontamentoItemStateChanged(ItemEvent e)
  {
    try
    {
      if (this.cmbFc10apontamento.getSelectedIndex() == 1)
      {
        this.pnlFc10Totalizacao.setHabilitado(true);
        habilitarCamposTotalizacao();
        this.btnTotalizar.setHabilitado(false);
      }
      else
      {
        this.pnlFc10Totalizacao.setHabilitado(false);
        this.btnTotalizar.setHabilitado(true);
      }
    }
    catch (Exception ex)
    {
      TelaErro.trataErro(ex, "Erro ao selecionar apontamento.");
    }
  }
  
  private void btnTotalizarActionPerformed(ActionEvent e)
  {
    try
    {
      // Classificação 2 marca horário indefinido: não totaliza
      for (int i = 0; i < this.sprFc101s.getRowCount(); i++) {
        if (this.sprFc101s.getValorInteger(i, "Classifica\u00e7\u00e3o").intValue() == 2)
        {
          Mensagem.exibirMensagem("Existem classifica\u00e7\u00f5es indefinidas na tabela de hor\u00e1rios.", TipoMensagem.WARNING);
          this.cmbFc10consistencia.setSelectedIndex(1);
          zerarCamposTotalizacao();
          zerarCamposFolha();
          return;
        }
      }
      
      boolean completou = new MultitecSwingThread("Aguarde...", true)
      {
        @Override
        public boolean execucao()
          throws Exception, ThreadCanceladaException
        {
          SCABO scabo = ProcessoMultitec.factory.getSCABO();
          scabo.setControleThread(getControleThread());
          SCA0120.this.fc10 = new Fc10();
          SCA0120.this.comporObjeto(SCA0120.this.fc10);
          SCA0120.this.fc10 = scabo.totalizarHorasBase(SCA0120.this.fc10, SCA0120.this.limiteHorasNot, 0, true);
          return true;
        }
      }.iniciaExecucao();
      if (completou) {
        exibirDadosTotalizados(this.fc10);
      }
    }
    catch (ValidacaoException vex)
    {
      Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
    }
    catch (Exception ex)
    {
      TelaErro.trataErro(ex, "Erro ao totalizar marca\u00e7\u00f5es de ponto.");
    }
  }
  
  private void obterJornadaLiquida()
  {
    try
    {
      Ab89 h = (Ab89)this.controleAb89Horario.getObjeto();
      if (h != null)
      {
        Date data = this.txtFc10data.getValorDate();
        Ab891 dia = this.ab891dao.findByUniqueKey(h.getAb89id(), data);
        int minutos = dia != null ? dia.getAb891jl().intValue() : 0;
        this.txtFc10jornLiquidaHor.setValor(Integer.valueOf(minutos));
      }
    }
    catch (Exception ex)
    {
      TelaErro.trataErro(ex, "Erro ao obter jornada l\u00edquida do hor\u00e1rio.");
    }
  }
  
  private String obterDiaSemana(Date data)
  {
    GregorianCalendar c = new GregorianCalendar();
    c.setTime(data);
    String[] dias = { "Domingo", "Segunda", "Ter\u00e7a", "Quarta", "Quinta", "Sexta", "S\u00e1bado" };
    
    // campo 7 = DAY_OF_WEEK (1 = domingo)
    return dias[(c.get(7) - 1)];
  }
  
  private void habilitarCamposTotalizacao()
  {
    if ((super.getOperacao().equals("i")) || (super.getOperacao().equals("a")))
    {
      this.txtFc10VarPositiva.setHabilitado(this.vp != null);
      this.txtFc10VarNegativa.setHabilitado(this.vn != null);
      this.txtFc10Divisao0.setHabilitado(this.div0 != null);
      this.txtFc10Divisao1.setHabilitado(this.div1 != null);
      this.txtFc10Divisao2.setHabilitado(this.div2 != null);
      this.txtFc10Divisao3.setHabilitado(this.div3 != null);
      this.txtFc10Divisao4.setHabilitado(this.div4 != null);
      this.txtFc10Complemento0.setHabilitado(this.com0 != null);
      this.txtFc10Complemento1.setHabilitado(this.com1 != null);
      this.txtFc10Complemento2.setHabilitado(this.com2 != null);
      this.txtFc10Complemento3.setHabilitado(this.com3 != null);
      this.txtFc10Complemento4.setHabilitado(this.com4 != null);
    }
  }
}
